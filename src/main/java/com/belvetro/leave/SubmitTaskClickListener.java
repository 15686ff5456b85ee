/*
 * Handles the submit button like the save button. It stores the month, requires receivers and task
 * content, and asks for confirmation before saveTask runs with "2".
 */
package com.belvetro.leave;

import android.view.View;

import com.belvetro.utils.NormalDialogBuilder;

/**
 * 提交任务按钮点击监听器
 */
class SubmitTaskClickListener implements View.OnClickListener {
    final AddTsGzrwActivity activity;

    SubmitTaskClickListener(AddTsGzrwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Here the month comes from the spinner position plus one rather than from its text, so
        // position 2 gives "03" and position 10 gives "11".
        if (activity.monthSpinner.getSelectedItemPosition() + 1 < 10) {
            activity.yearMonth = "0" + (activity.monthSpinner.getSelectedItemPosition() + 1);
        } else {
            activity.yearMonth = "" + (activity.monthSpinner.getSelectedItemPosition() + 1);
        }
        if (activity.personView.getText().toString().length() <= 0) {
            activity.showbuttonAlert("接收人员不能为空！", new SubmitTaskReceiverAlertDismissListener(this), null);
        } else if (activity.taskNameEdit.getText().toString().length() <= 0) {
            activity.showbuttonAlert("任务内容不能为空！", new SubmitTaskContentAlertDismissListener(this), null);
        } else {
            NormalDialogBuilder dialog = new NormalDialogBuilder(activity);
            dialog.setMessage("您确定要新增推送工作任务？");
            dialog.setTitle("温馨提示");
            dialog.setPositiveButton("确定", new SubmitTaskConfirmListener(this));
            dialog.setNegativeButton("取消", new SubmitTaskCancelListener(this));
            dialog.create().show();
        }
    }
}
