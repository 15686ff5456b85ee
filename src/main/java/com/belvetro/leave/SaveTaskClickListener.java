/*
 * Save button for a work task. It turns the month spinner's choice into yearMonth. It then asks
 * for confirmation in a NormalDialogBuilder dialog if the task text is non-empty, or shows an
 * alert asking for content if it is empty.
 */
package com.belvetro.leave;

import android.view.View;

import com.belvetro.utils.NormalDialogBuilder;

class SaveTaskClickListener implements View.OnClickListener {
    final AddGzrwActivity activity;

    SaveTaskClickListener(AddGzrwActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The last character of the spinner item is dropped and the rest parsed: "3月" becomes
        // "03", while "11月" stays "11". A non-numeric item throws NumberFormatException.
        if (Integer.parseInt(this.activity.monthSpinner.getSelectedItem().toString().substring(0, this.activity.monthSpinner.getSelectedItem().toString().length() - 1)) < 10) {
            this.activity.yearMonth = "0" + Integer.parseInt(this.activity.monthSpinner.getSelectedItem().toString().substring(0, this.activity.monthSpinner.getSelectedItem().toString().length() - 1));
        } else {
            this.activity.yearMonth = new StringBuilder(String.valueOf(Integer.parseInt(this.activity.monthSpinner.getSelectedItem().toString().substring(0, this.activity.monthSpinner.getSelectedItem().toString().length() - 1)))).toString();
        }
        // yearMonth is updated even when the text is empty and no save follows.
        if (this.activity.taskText.getText().toString().length() > 0) {
            NormalDialogBuilder customDialog = new NormalDialogBuilder(this.activity);
            customDialog.setMessage("您确定要保存工作任务？");
            customDialog.setTitle("温馨提示");
            customDialog.setPositiveButton("确定", new ConfirmClickListener(this));
            customDialog.setNegativeButton("取消", new DismissDialogClickListener(this));
            customDialog.create().show();
        } else {
            this.activity.showbuttonAlert("请输入工作任务内容！", new DialogCancelListener(this), null);
        }
    }
}
