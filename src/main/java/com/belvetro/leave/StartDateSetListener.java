/*
 * Writes the date picked in the start-date dialog into startDateView as year-month-day,
 * zero-padding month and day to two digits.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
	final StartDateClickListener holder;
	StartDateSetListener(StartDateClickListener holder){
		this.holder = holder;
	}
	/**
	 * monthOfYear counts from 0, so 1 is added, and the first nine months (values 0 to 8) get a
	 * leading zero. For example, monthOfYear 9 and dayOfMonth 12 become "10" and "12".
	 */
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		
		// 将选择的日期显示到文本框中
		String monthStr = (monthOfYear < 9) ? "0" + (monthOfYear + 1) : ""
				+ (monthOfYear + 1);
		String dayStr = (dayOfMonth < 10) ? "0" + dayOfMonth : ""
				+ dayOfMonth;
		// Both branches set identical text, so the previous value is always overwritten.
		if (holder.activity.startDateView.getText().toString() != "") {
			holder.activity.startDateView
					.setText(new StringBuilder().append(year)
							.append("-").append(monthStr).append("-")
							.append(dayStr).toString());
		} else {
			holder.activity.startDateView
					.setText(new StringBuilder().append(year)
							.append("-").append(monthStr).append("-")
							.append(dayStr).toString());
		}

	}

}
