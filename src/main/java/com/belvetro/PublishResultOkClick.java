/*
 * Success button after publishing. It dismisses the alert and sets RESULT_OK with an empty Intent,
 * so whoever started NoticeRelease for a result receives it. Then it finishes.
 */
package com.belvetro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class PublishResultOkClick implements View.OnClickListener {
    final PublishResultCallback owner;

    PublishResultOkClick(PublishResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.canclebuttonAlert();
        Intent intent = new Intent();
        owner.owner.setResult(Activity.RESULT_OK, intent);
        owner.owner.finish();
    }
}
