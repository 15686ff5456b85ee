/*
 * Closes the alert shown when the task content is empty on save, leaving the form as it is for
 * editing.
 */
package com.belvetro.leave;

import android.view.View;

/**
 * 任务内容为空提示 - 点击关闭监听器
 */
class SaveTaskContentAlertDismissListener implements View.OnClickListener {
    final AddTaskSaveClickListener saveClickListener;

    SaveTaskContentAlertDismissListener(AddTaskSaveClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public void onClick(View v) {
        saveClickListener.activity.canclebuttonAlert();
    }
}
