/*
 * Click handler that starts FileSelectActivity for a result under YuBaoActivity.requestCode, so
 * the chosen file returns to the activity's result handling under that code.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

class YuBaoFileSelectListener implements View.OnClickListener {
    final YuBaoActivity activity;

    YuBaoFileSelectListener(YuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), FileSelectActivity.class);
        activity.startActivityForResult(intent, YuBaoActivity.requestCode);
    }
}
