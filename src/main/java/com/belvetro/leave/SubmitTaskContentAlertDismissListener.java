/*
 * Closes the alert shown when the task content is empty on submit, leaving the form as it is for
 * editing.
 */
package com.belvetro.leave;

import android.view.View;

/**
 * 任务内容为空提示 - 点击关闭监听器
 */
class SubmitTaskContentAlertDismissListener implements View.OnClickListener {
    final SubmitTaskClickListener submitClickListener;

    SubmitTaskContentAlertDismissListener(SubmitTaskClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    @Override
    public void onClick(View v) {
        submitClickListener.activity.canclebuttonAlert();
    }
}
