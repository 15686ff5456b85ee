/*
 * Writes the date picked in the dialog opened by StartDateClickListener2 into GzjsActivity's
 * endDateView as yyyy-MM-dd, without any range check.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class StartDateSetListener2 implements DatePickerDialog.OnDateSetListener {

	final StartDateClickListener2 clickListener;

	StartDateSetListener2(StartDateClickListener2 clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		String temp = day + "";
		// The picker's month is 0-based, so month index 11 and day 3 end in -12-03.
		if (day < 10) {
			temp = "0" + day;
		}
		if (month + 1 < 10) {
			clickListener.activity.endDateView.setText(year + "-0"
					+ (month + 1) + "-" + temp);
		} else {
			clickListener.activity.endDateView.setText(year + "-"
					+ (month + 1) + "-" + temp);
		}
	}
}
