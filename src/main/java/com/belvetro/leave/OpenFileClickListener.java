/*
 * Click listener that opens FileSelectActivity for a result. It passes RiBaoActivity.requestCode
 * so the returned result carries that request code back to the activity.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

class OpenFileClickListener implements View.OnClickListener {
    final RiBaoActivity activity;

    OpenFileClickListener(RiBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), FileSelectActivity.class);

        activity.startActivityForResult(intent, RiBaoActivity.requestCode);
    }
}
