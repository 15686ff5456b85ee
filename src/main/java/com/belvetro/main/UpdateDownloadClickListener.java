/*
 * Starts DownloadActivity from the optional-update alert, then dismisses the alert; unlike the
 * required-update path it opens an in-app screen and passes no data.
 */
package com.belvetro.main;

import android.content.Intent;
import android.view.View;

import com.belvetro.DownloadActivity;

/**
 * 更新下载按钮点击
 */
class UpdateDownloadClickListener implements View.OnClickListener {

    final UpdateCheckCallback callback;

    UpdateDownloadClickListener(final UpdateCheckCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(callback.activity.context, DownloadActivity.class);
        callback.activity.startActivity(intent);
        callback.activity.canclebuttonAlert();
    }
}
