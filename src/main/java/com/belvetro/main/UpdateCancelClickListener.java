/*
 * Dismisses the optional-update alert shown by UpdateCheckCallback, leaving the installed version
 * in use.
 */
package com.belvetro.main;

import android.view.View;

/**
 * 更新取消按钮点击
 */
class UpdateCancelClickListener implements View.OnClickListener {

    final UpdateCheckCallback callback;


    UpdateCancelClickListener(final UpdateCheckCallback whichCallback) {
        this.callback = whichCallback;
    }


    @Override
    public void onClick(View v) {
        callback.activity.canclebuttonAlert();
    }
}
