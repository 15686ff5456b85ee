/*
 * A DatePickerDialog that retitles itself with the month and day whenever the picked date changes.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

class TitledDatePickerDialog extends DatePickerDialog {
	final ShenheFragment fragment;

	public TitledDatePickerDialog(ShenheFragment fragment, Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		
		this.fragment = fragment;
	}
	
	
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		super.onDateChanged(view, year, monthOfYear, dayOfMonth);
		// monthOfYear is zero-based, so month 0 day 5 shows "1月5日"; the title is set through the
		// fragment's datePickerDialog field, which DateClickListener assigns right after
		// construction.
		fragment.datePickerDialog.setTitle(
		(monthOfYear + 1) + "月" + dayOfMonth + "日");
	}

	
}
