/*
 * Writes the value chosen in the month picker into the bound EditText as year, a dash, and a
 * two-digit month.
 */
package com.belvetro;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final DateDialogTouchListener outer;
	private final EditText text;
	DateSetListener(DateDialogTouchListener outer, EditText text) {
		super();
		this.outer = outer;
		this.text = text;
	}
	@Override
	public void onDateSet(DatePicker arg0, int year, int month, int day) {
		// The month arrives zero-based: 2 becomes "03" and 10 becomes "11", so the text reads as
		// the year followed by "-03".
		String month2 = month + 1 > 9 ? new StringBuilder().append(month + 1)
				.toString() : "0" + (month + 1);
		text.setText(new StringBuilder().append(year).append("-")
				.append(month2));
	}
}
