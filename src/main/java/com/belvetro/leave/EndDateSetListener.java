/*
 * Writes the date picked in the dialog into the activity's endDateView as year-month-day, with
 * month and day each padded to two digits.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
	final EndDateClickListener holder;
	EndDateSetListener(EndDateClickListener holder){
		this.holder = holder;
	}
	/**
	 * monthOfYear is zero-based, so it is shifted by one, and values below 9 (the first nine
	 * months) get a leading zero. For example, monthOfYear 2 with dayOfMonth 5 gives "03" and
	 * "05".
	 */
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// 将选择的日期显示到文本框中
		String monthStr = (monthOfYear < 9) ? "0" + (monthOfYear + 1) : ""
				+ (monthOfYear + 1);
		String dayStr = (dayOfMonth < 10) ? "0" + dayOfMonth : ""
				+ dayOfMonth;
		// Both branches write the same text, so any earlier value is replaced.
		if (holder.activity.endDateView.getText().toString() != "") {
			holder.activity.endDateView.setText(new StringBuilder()
					.append(year).append("-").append(monthStr).append("-")
					.append(dayStr).toString());
		} else {
			holder.activity.endDateView.setText(new StringBuilder()
					.append(year).append("-").append(monthStr).append("-")
					.append(dayStr).toString());
		}

	}

}
