/*
 * A DatePickerDialog that retitles itself with the current month and day each time the picker's
 * date changes, reaching itself through the owning activity's datePickerDialog field.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

class TitledDatePickerDialog2 extends DatePickerDialog {

	final QingXiuJiaShenHe_YiShenHeActivity activity;

	public TitledDatePickerDialog2(QingXiuJiaShenHe_YiShenHeActivity activity, Context context, OnDateSetListener callBack, int year,
			int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		this.activity = activity;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		// The base handler runs first, so any title it sets is replaced by the one set below.
		super.onDateChanged(view, year, month, day);
		// month is zero-based, so month 0 and day 5 give "1月5日". Needs activity.datePickerDialog to be
		// this dialog.
		activity.datePickerDialog.setTitle(new StringBuilder(String.valueOf(month + 1)).append("月").append(day).append("日").toString());
	}
}
