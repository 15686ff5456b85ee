package com.belvetro.policynews;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

/**
 * Puts the picked start date into the owner's startDateView (ZnjzsActivity or ZcsdActivity), written
 * as year-month-day like the end-date twins.
 */
class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
	final TextView startDateView;

	StartDateSetListener(StartDateClickListener helper) {
		this.startDateView = helper.activity.startDateView;
	}

	StartDateSetListener(StartDatePickerClickListener parent) {
		this.startDateView = parent.activity.startDateView;
	}

	@Override
	public void onDateSet(DatePicker picker, int year, int month, int day) {
		startDateView.setText(year + "-" + (month + 1) + "-" + day);
	}
}
