/*
 * Date dialog that retitles itself with the month and day each time the picker value changes.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

class DatePickerTitleDialog2 extends DatePickerDialog {

	final QingXiuJiaDaiShenHeActivity activity;

	public DatePickerTitleDialog2(
			QingXiuJiaDaiShenHeActivity activity,Context context,
			android.app.DatePickerDialog.OnDateSetListener callBack,int year, int monthOfYear,
			int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		this.activity = activity;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		super.onDateChanged(view, year, month, day);
		// month is zero-based, so month 2 and day 5 give the title 3月5日. The call goes through
		// activity.datePickerDialog, which must already hold this dialog.
		activity.datePickerDialog.setTitle((month + 1) + "月" + day + "日");
	}
}
