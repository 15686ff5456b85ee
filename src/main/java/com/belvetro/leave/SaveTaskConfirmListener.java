/*
 * Runs saveTask with "1" when the save confirmation is accepted and then dismisses the dialog; the
 * submit path passes "2" instead.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

/**
 * 保存任务确认对话框 - 确定按钮监听器
 */
class SaveTaskConfirmListener implements DialogInterface.OnClickListener {
    final AddTaskSaveClickListener saveClickListener;

    SaveTaskConfirmListener(AddTaskSaveClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        saveClickListener.activity.saveTask("1");
        dialog.dismiss();
    }
}
