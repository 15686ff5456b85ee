/*
 * Opens a date picker for a ZcsdActivity's end date, preset from the given Calendar, and hands the
 * picked date to EndDateSetListener.
 */
package com.belvetro.policynews;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class EndDatePickerClickListener implements View.OnClickListener {
	private final Calendar calendar;
	final ZcsdActivity activity;

	EndDatePickerClickListener(ZcsdActivity zcsdactivity,
			Calendar calendar1) {
		this.activity = zcsdactivity;
		this.calendar = calendar1;
	}

	/**
	 * Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the zero-based month matches
	 * what the dialog expects.
	 */
	@Override
	public void onClick(View view) {
		(new DatePickerDialog(activity, new EndDateSetListener(this), calendar
				.get(1), calendar.get(2), calendar.get(5))).show();
	}
}
