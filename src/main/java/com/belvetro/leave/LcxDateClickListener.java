/*
 * Shows a DatePickerDialog on GzlcxActivity, preset to the given Calendar's date. The pick goes to
 * GzlcxDateSetListener, which is built with this listener so it can reach the activity.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class LcxDateClickListener implements View.OnClickListener {

	final GzlcxActivity activity;

	private final Calendar calendar;

	LcxDateClickListener(GzlcxActivity activity,Calendar calendar) {
		this.activity=activity;
		this.calendar = calendar;
	}

	@Override
	public void onClick(View v) {
		DatePickerDialog d = new DatePickerDialog(activity,
				new GzlcxDateSetListener(this), calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar
						.get(Calendar.DAY_OF_MONTH));
		d.show();
	}
}
