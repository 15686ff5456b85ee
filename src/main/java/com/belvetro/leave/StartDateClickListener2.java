/*
 * Shows a DatePickerDialog on GzjsActivity, preset to the given Calendar's date.
 * StartDateSetListener2 receives the pick and writes it through this listener's activity field.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class StartDateClickListener2 implements View.OnClickListener {

	final GzjsActivity activity;
	
	private final Calendar calendar;

	StartDateClickListener2(GzjsActivity activity,Calendar calendar) {
		this.activity = activity;
		this.calendar = calendar;
	}

	@Override
	public void onClick(View v) {		
		DatePickerDialog d = new DatePickerDialog(activity,
				new StartDateSetListener2(this), calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar
						.get(Calendar.DAY_OF_MONTH));
		d.show();
	}
}
