/*
 * Writes the chosen year and month, as year-MM, into the activity's start date view; the day is
 * ignored.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class YdzpDateSetListener implements DatePickerDialog.OnDateSetListener {
	final YdzpDatePickListener pickListener;

	YdzpDateSetListener(YdzpDatePickListener listener) {
		pickListener = listener;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// 赋值日期选择器的值
		if ((monthOfYear + 1) < 10) {
			// monthOfYear is zero-based: 2 becomes "03" after "-0", while 10 gives "11" after "-".
			pickListener.activity.startDateView.setText(new StringBuilder().append(year).append("-0")
					.append((monthOfYear + 1)).toString());
		} else {
			pickListener.activity.startDateView.setText(new StringBuilder().append(year).append("-")
					.append((monthOfYear + 1)).toString());
		}
	}
	
}
