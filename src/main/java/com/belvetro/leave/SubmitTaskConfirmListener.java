/*
 * Runs saveTask with "2" when the submit confirmation is accepted and then dismisses the dialog;
 * the save path passes "1" instead.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

/**
 * 提交任务确认对话框 - 确定按钮监听器
 */
class SubmitTaskConfirmListener implements DialogInterface.OnClickListener {
    final SubmitTaskClickListener submitClickListener;

    SubmitTaskConfirmListener(SubmitTaskClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        submitClickListener.activity.saveTask("2");
        dialog.dismiss();
    }
}
