/*
 * Date picker dialog that keeps a dialog title showing the picked month and day while the user
 * changes the picker.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

class  LdpjDatePickerDialog extends DatePickerDialog
{
	final LdpjActivity activity;

	
	public LdpjDatePickerDialog(LdpjActivity dialog,Context context, OnDateSetListener callBack,
			int year, int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		this.activity=dialog;
	}
	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		super.onDateChanged(view, year, monthOfYear, dayOfMonth);
		// monthOfYear is zero-based, so index 2 with day 5 shows 3月5日. The title is set on the
		// activity's datePickerDialog field, not on `this`.
		activity.datePickerDialog.setTitle(String.valueOf(monthOfYear + 1)
				+ "月" + dayOfMonth + "日");
	}

}
