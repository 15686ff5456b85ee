/*
 * DatePickerDialog that, after the default handling of each date change, sets the title of
 * GzjsActivity's footerHelper; month index 4 and day 9 give 5月9日.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class TitleDatePickerDialog extends DatePickerDialog {

	GzjsActivity activity;

	protected TitleDatePickerDialog(GzjsActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		super.onDateChanged(view, year, month, day);

		activity.footerHelper.setTitle((month + 1) + "月" + day + "日");
	}
}
