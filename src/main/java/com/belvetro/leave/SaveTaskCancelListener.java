/*
 * Dismisses the save confirmation dialog without calling saveTask, so nothing is sent and the form
 * keeps its values.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

/**
 * 保存任务确认对话框 - 取消按钮监听器
 */
class SaveTaskCancelListener implements DialogInterface.OnClickListener {
    final AddTaskSaveClickListener saveClickListener;

    SaveTaskCancelListener(AddTaskSaveClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
