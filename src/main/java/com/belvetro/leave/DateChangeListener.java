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
			android.app.DatePickerDialog.OnDateSetListener ondatesetlistener,
			int i, int j, int k) {
		super(context, ondatesetlistener, i, j, k);
		activity = tsgzrwactivity;
	}

	public void onDateChanged(DatePicker datepicker, int i, int j, int k) {
		super.onDateChanged(datepicker, i, j, k);
		// j is zero-based, so the title shows j + 1 and then day k, each followed by a fixed
		// suffix character.
		activity.dateChangeListener
				.setTitle((new StringBuilder(String.valueOf(j + 1))).append(
						"\u6708").append(k).append("\u65E5").toString());
	}
}
