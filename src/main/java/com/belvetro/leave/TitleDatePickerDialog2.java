/*
 * Date picker dialog whose title follows the picked day: month index 2 and day 15 give "3月15日".
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

 class TitleDatePickerDialog2 extends DatePickerDialog {
	final GzrwActivity1 activity;

	public TitleDatePickerDialog2(GzrwActivity1 activity,
			Context context, OnDateSetListener callBack, int year,
			int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		this.activity = activity;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		super.onDateChanged(view, year, month, day);
		// The title is set through activity.helperAdapter, so that field must hold this dialog;
		// OpenDatePickerListener assigns it before show.
		activity.helperAdapter.setTitle((month+1) + "月" + day + "日");
	}
}
