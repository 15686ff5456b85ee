/*
 * Date picker dialog that, on each date change, writes the picked month and day as the title of
 * the activity's holder.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class UpdateTsGzrwDatePickerDialog extends DatePickerDialog {
	UpdateTsGzrwActivity activity;

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		super.onDateChanged(view, year, monthOfYear, dayOfMonth);
		// monthOfYear is zero-based, so month 0, day 5 becomes "1月5日".
		activity.holder.setTitle(new StringBuilder().append(monthOfYear + 1)
				.append("月").append(dayOfMonth).append("日").toString());
	}

	protected UpdateTsGzrwDatePickerDialog(UpdateTsGzrwActivity activity) {
		super(activity);
		this.activity = activity;
	}
	
}
