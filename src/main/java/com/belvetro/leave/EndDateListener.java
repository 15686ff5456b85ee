/*
 * Writes the date chosen in the picker that OpenDatePickerListener opens into the end date field
 * as year-month. The day is not written.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

 class EndDateListener  implements DatePickerDialog.OnDateSetListener {
	final OpenDatePickerListener parent;

	EndDateListener(OpenDatePickerListener parent) {
		this.parent = parent;
	}

	@Override
	public void onDateSet(DatePicker datepicker, int year, int month, int day) {
		String ri = day<10?"0"+day:""+day;
		// DatePicker months start at 0, so index 8 shows as -09 and index 9 as -10.
		if(month + 1 < 10) {
			parent.activity.endDateView.setText(year + "-" + "0" + (month + 1));
		} else {
			parent.activity.endDateView.setText(year + "-" + (month + 1));
		}
	}
}
