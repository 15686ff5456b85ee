/*
 * Closes the alert shown when no receiver is chosen on submit, leaving the form as it is for
 * editing.
 */
package com.belvetro.leave;

import android.view.View;

/**
 * 接收人为空提示 - 点击关闭监听器
 */
class SubmitTaskReceiverAlertDismissListener implements View.OnClickListener {
    final SubmitTaskClickListener submitClickListener;

    SubmitTaskReceiverAlertDismissListener(SubmitTaskClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    @Override
    public void onClick(View v) {
        submitClickListener.activity.canclebuttonAlert();
    }
}
