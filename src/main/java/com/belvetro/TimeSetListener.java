/*
 * Writes a chosen time into the bound EditText as the hour, a colon, and a two-digit minute.
 */
package com.belvetro;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
	final TimeDialogTouchListener outer;
	private final EditText text;
	TimeSetListener(TimeDialogTouchListener outer, EditText text) {
		super();
		this.outer = outer;
		this.text = text;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// Only the minute is padded: hour 9 and minute 5 give "9:05", and hour 14 and minute 30
		// give "14:30".
		text.setText(new StringBuilder().append(hourOfDay).append(":")
				.append(minute < 10 ? "0" : "").append(minute));
	}
}
