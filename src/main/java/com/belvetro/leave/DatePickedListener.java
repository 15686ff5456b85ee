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
	 * Month j is zero-based and padded to two digits: j=2 gives "03", j=10 gives "11". Only the
	 * first call per dialog writes the field.
	 */
	public void onDateSet(DatePicker datepicker, int i, int j, int k) {
		if (!dateSelected) {
			String month = "";
			if (j < 9)
				month = (new StringBuilder("0")).append(j + 1).toString();
			else
				month = (new StringBuilder("")).append(j + 1).toString();
			owner.activity.timeInput.setText((new StringBuilder(String
					.valueOf(i))).append("-").append(month).toString());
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
