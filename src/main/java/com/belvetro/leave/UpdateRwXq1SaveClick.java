/*
 * Normalises the activity's taskMonth into a two-digit monthValue, then asks the user to confirm
 * saving. Only the Yes button goes on to submitUpdate.
 */
package com.belvetro.leave;

import android.view.View;

import com.belvetro.utils.NormalDialogBuilder;

class UpdateRwXq1SaveClick implements View.OnClickListener {
    final UpdateRwXqActivity1 activity;

    UpdateRwXq1SaveClick(UpdateRwXqActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If 月 appears anywhere, the last character is dropped, so "5月" becomes "5", and the
        // stored taskMonth is changed too.
        if (this.activity.taskMonth.indexOf("月") > -1) {
            this.activity.taskMonth = (new StringBuilder(String.valueOf(this.activity.taskMonth.substring(0, this.activity.taskMonth.length() - 1)))).toString();
        }

        // A value below 10 that holds a 0, such as "05", is kept; "5" is padded to "05"; 10 and
        // above stay as they are. Non-numeric text throws NumberFormatException.
        if (this.activity.taskMonth.indexOf("0") > -1 && Integer.parseInt(this.activity.taskMonth) < 10) {
            this.activity.monthValue = this.activity.taskMonth;
        } else if (Integer.parseInt(this.activity.taskMonth) < 10) {
            this.activity.monthValue = "0" + Integer.parseInt(this.activity.taskMonth);
        } else {
            this.activity.monthValue = this.activity.taskMonth;
        }

        NormalDialogBuilder builder = new NormalDialogBuilder(this.activity);
        builder.setMessage("您是否要对该条记录进行保存？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("是", new Update1SaveYesListener(this));
        builder.setNegativeButton("否", new Update1SaveNoListener(this));
        builder.create().show();
    }
}
