/*
 * Writes the date picked in the dialog opened by LcxDialogClickListener into GzlcxActivity's
 * startDateView as yyyy-MM-dd, without any range check.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class LcxDateSetListener implements DatePickerDialog.OnDateSetListener  {

	final LcxDialogClickListener clickListener;
	
	LcxDateSetListener(LcxDialogClickListener clickListener)
	{
		this.clickListener=clickListener;
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		String temp = day + "";

		if (day < 10) {
			temp = "0" + day;
		}
		// The picker's month is 0-based, so month index 0 and day 7 end in -01-07.
		if (month + 1 < 10) {
			clickListener.activity.startDateView.setText(year + "-0" + (month + 1) + "-" + temp);
		} else {
			clickListener.activity.startDateView.setText(year + "-" + (month + 1) + "-" + temp);
		}
	}
}
