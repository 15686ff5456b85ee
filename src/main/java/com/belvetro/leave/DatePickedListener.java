package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
	final DatePickerShowListener owner;
	boolean dateSelected;

	DatePickedListener(DatePickerShowListener dateclicklistener) {
		owner = dateclicklistener;
		dateSelected = false;
	}

	/**
	 * The month is zero-based and padded to two digits: 2 gives "03", 10 gives "11". Only the
	 * first call per dialog writes the field.
	 */
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		if (!dateSelected) {
			String month = "";
			if (monthOfYear < 9)
				month = (new StringBuilder("0")).append(monthOfYear + 1).toString();
			else
				month = (new StringBuilder("")).append(monthOfYear + 1).toString();
			owner.activity.timeInput.setText((new StringBuilder(String
					.valueOf(year))).append("-").append(month).toString());
			// If the clear button ran first (lastIndex 1), the date just written is wiped and the
			// flag is reset.
			if (owner.activity.lastIndex == 1) {
				owner.activity.timeInput.setText("");
				owner.activity.lastIndex = 0;
			}
			dateSelected = true;
		}
	}
}
