/*
 * Opens a date picker preset to owner.calendar's year, zero-based month and day;
 * EndDateSetListener3 formats the picked date and writes it into owner.right2.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class BeginDateClickListener implements View.OnClickListener {
	final QingJiaActivity_Update owner;

	BeginDateClickListener(QingJiaActivity_Update qingjia) {
		this.owner=qingjia;
	}

	@Override
	public void onClick(View v) {
		new DatePickerDialog(
				owner,
				new EndDateSetListener3(BeginDateClickListener.this),
				owner.calendar.get(Calendar.YEAR),
				owner.calendar.get(Calendar.MONTH),
				owner.calendar.get(Calendar.DAY_OF_MONTH)).show();
	}
}
