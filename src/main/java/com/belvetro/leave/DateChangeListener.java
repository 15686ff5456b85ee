package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * This is the date dialog itself, and it sets a new title on every date change.
 */
class DateChangeListener extends DatePickerDialog {
	final TsgzrwActivity activity;

	public DateChangeListener(TsgzrwActivity tsgzrwactivity,
			Context context,
			android.app.DatePickerDialog.OnDateSetListener callBack,
			int year, int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		activity = tsgzrwactivity;
	}

	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		super.onDateChanged(view, year, monthOfYear, dayOfMonth);
		// The month is zero-based, so the title shows it + 1 and then the day, each followed by a fixed
		// suffix character.
		activity.dateChangeListener
				.setTitle((new StringBuilder(String.valueOf(monthOfYear + 1))).append(
						"\u6708").append(dayOfMonth).append("\u65E5").toString());
	}
}
