/*
 * Takes the end date picked in the dialog opened by EndDatePickerClickListener and keeps it only
 * if isDateRangeValid accepts the start text followed by it; otherwise it blanks the end field and
 * shows a warning toast.
 */
package com.belvetro.policynews;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
	final EndDatePickerClickListener parent;

	EndDateSetListener(EndDatePickerClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onDateSet(DatePicker datepicker, int i, int j, int k) {
		// The picker's month is zero-based, so j + 1 is used, and no part is zero-padded: month
		// index 2 and day 5 give "y-3-5".
		if (parent.activity.isDateRangeValid(
				parent.activity.startDateView.getText().toString(), (new StringBuilder(
						String.valueOf(i))).append("-").append(j + 1)
						.append("-").append(k).toString())) {
			parent.activity.endDateView.setText((new StringBuilder(String.valueOf(i))).append("-").append(j + 1).append("-").append(k).toString());
		} else {
			parent.activity.endDateView.setText("");
			Toast.makeText(parent.activity, "\u7ec8\u6b62\u65e5\u671f\u5fc5\u987b\u5927\u4e8e\u8d77\u59cb\u65e5\u671f\uff01", Toast.LENGTH_SHORT).show();
		}
	}
}
