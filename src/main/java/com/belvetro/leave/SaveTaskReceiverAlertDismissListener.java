/*
 * Closes the alert shown when no receiver is chosen on save, leaving the form as it is for
 * editing.
 */
package com.belvetro.leave;

import android.view.View;

/**
 * 接收人为空提示 - 点击关闭监听器
 */
class SaveTaskReceiverAlertDismissListener implements View.OnClickListener {
    final AddTaskSaveClickListener saveClickListener;

    SaveTaskReceiverAlertDismissListener(AddTaskSaveClickListener saveClickListener) {
        this.saveClickListener = saveClickListener;
    }

    @Override
    public void onClick(View v) {
        saveClickListener.activity.canclebuttonAlert();
    }
}
