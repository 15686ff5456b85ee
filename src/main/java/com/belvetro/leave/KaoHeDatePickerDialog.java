/*
 * Date picker dialog for the appeal screen. After the platform handles a date change, it retitles
 * the activity's datePickerDialog with the month and day.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

class KaoHeDatePickerDialog extends DatePickerDialog {
    final KaoHeShenBianActivity activity;

    public KaoHeDatePickerDialog(KaoHeShenBianActivity activity,
                                 Context context, OnDateSetListener callBack, int year, int monthOfYear,
                                 int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        this.activity = activity;
    }

    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        // The title is set on the dialog stored in the activity, so that field must point to this
        // dialog. The month is zero-based: month 2, day 5 gives "3月5日".
        this.activity.datePickerDialog.setTitle(new StringBuilder(String.valueOf(month + 1)).append("月").append(day).append("日").toString());
    }
}
