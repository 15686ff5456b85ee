/*
 * Dismisses the submit confirmation dialog without calling saveTask, so nothing is sent and the
 * form keeps its values.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

/**
 * 提交任务确认对话框 - 取消按钮监听器
 */
class SubmitTaskCancelListener implements DialogInterface.OnClickListener {
    final SubmitTaskClickListener submitClickListener;

    SubmitTaskCancelListener(SubmitTaskClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
