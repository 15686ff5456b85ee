/*
 * Date picker dialog that retitles the activity's datePickerDialog with the month and day whenever
 * the picked date changes.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

class TitleDatePickerDialog3 extends DatePickerDialog {

	final KaoHeYiChangActivity activity;

	public TitleDatePickerDialog3(KaoHeYiChangActivity a, Context context,
			OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		activity = a;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		super.onDateChanged(view, year, month, day);
		// month is zero-based, so a change to month 0, day 5 gives the title "1月5日".
		activity.datePickerDialog.setTitle((month+1) + "月" + day + "日");
	}
}
