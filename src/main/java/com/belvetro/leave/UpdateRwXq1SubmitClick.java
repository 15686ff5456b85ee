/*
 * Normalises the activity's taskMonth into a two-digit monthValue, then asks the user to confirm
 * submitting. Only the Yes button calls submitUpdate.
 */
package com.belvetro.leave;

import android.view.View;

import com.belvetro.utils.NormalDialogBuilder;

class UpdateRwXq1SubmitClick implements View.OnClickListener {
    final UpdateRwXqActivity1 activity;

    UpdateRwXq1SubmitClick(UpdateRwXqActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If 月 appears anywhere, the last character is removed, so "8月" becomes "8", and taskMonth
        // itself is overwritten.
        if (this.activity.taskMonth.indexOf("月") > -1) {
            this.activity.taskMonth = (new StringBuilder(String.valueOf(this.activity.taskMonth.substring(0, this.activity.taskMonth.length() - 1)))).toString();
        }

        // "08" below 10 with a 0 is kept, "8" is padded to "08", and 10 or more stays unchanged.
        // Text that is not a number throws NumberFormatException.
        if (this.activity.taskMonth.indexOf("0") > -1 && Integer.parseInt(this.activity.taskMonth) < 10) {
            this.activity.monthValue = this.activity.taskMonth;
        } else if (Integer.parseInt(this.activity.taskMonth) < 10) {
            this.activity.monthValue = "0" + Integer.parseInt(this.activity.taskMonth);
        } else {
            this.activity.monthValue = this.activity.taskMonth;
        }

        NormalDialogBuilder builder = new NormalDialogBuilder(this.activity);
        builder.setMessage("您是否要对该条记录进行提交？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("是", new Update1SubmitYesListener(this));
        builder.setNegativeButton("否", new Update1SubmitNoListener(this));
        builder.create().show();
    }
}
