/*
 * Handles the save button. It stores the chosen month in the activity, then checks that receivers
 * and task content are filled in, and only then asks for confirmation. An empty field shows an
 * alert whose listener just closes it. Confirming runs saveTask with "1".
 */
package com.belvetro.leave;

import android.view.View;

import com.belvetro.utils.NormalDialogBuilder;

/**
 * 保存任务按钮点击监听器
 */
class AddTaskSaveClickListener implements View.OnClickListener {
    final AddTsGzrwActivity activity;

    AddTaskSaveClickListener(AddTsGzrwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The selected text minus its last character must be an integer, else parseInt throws; for
        // an item such as "3月" this gives 3.
        int month = Integer.parseInt(activity.monthSpinner.getSelectedItem().toString().substring(0, activity.monthSpinner.getSelectedItem().toString().length() - 1));
        // Single digits get a leading zero, so 3 becomes "03" and 11 stays "11".
        if (month < 10) {
            activity.yearMonth = "0" + month;
        } else {
            activity.yearMonth = "" + month;
        }
        if (activity.personView.getText().toString().length() <= 0) {
            activity.showbuttonAlert("接收人员不能为空！", new SaveTaskReceiverAlertDismissListener(this), null);
        } else if (activity.taskNameEdit.getText().toString().length() <= 0) {
            activity.showbuttonAlert("任务内容不能为空！", new SaveTaskContentAlertDismissListener(this), null);
        } else {
            NormalDialogBuilder dialog = new NormalDialogBuilder(activity);
            dialog.setMessage("您确定要保存新增推送工作任务？");
            dialog.setTitle("温馨提示");
            dialog.setPositiveButton("确定", new SaveTaskConfirmListener(this));
            dialog.setNegativeButton("取消", new SaveTaskCancelListener(this));
            dialog.create().show();
        }
    }
}
