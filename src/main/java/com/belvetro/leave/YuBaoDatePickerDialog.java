/*
 * Date picker dialog for YuBaoActivity that rewrites its own title on each change, reaching itself
 * through the activity's logHolder field, which YuBaoDatePickerListener sets.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

class YuBaoDatePickerDialog extends DatePickerDialog {
    final YuBaoActivity activity;

    public YuBaoDatePickerDialog(YuBaoActivity activity, Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        this.activity = activity;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        // The picker's month is zero-based, so month 11 and day 3 give the title 12月3日.
        activity.logHolder.setTitle(new StringBuilder().append(month + 1).append("月").append(day).append("日").toString());
    }
}
