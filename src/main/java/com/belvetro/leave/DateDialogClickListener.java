/*
 * Opens a year-and-month picker for LdpjActivity. A click builds a dialog seeded from the
 * activity's calendar and shows it. It then finds the dialog's DatePicker and hides the day
 * column.
 */
package com.belvetro.leave;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

class DateDialogClickListener implements View.OnClickListener {
	final LdpjActivity activity;

	DateDialogClickListener(LdpjActivity ld) {
		this.activity = ld;
	}

	@Override
	public void onClick(View arg0) {
		activity.datePickerDialog = new LdpjDatePickerDialog(activity,
				activity, new DateDialogSetListener(this),
				activity.calendar.get(Calendar.YEAR),
				activity.calendar.get(Calendar.MONTH),
				activity.calendar.get(Calendar.DAY_OF_MONTH));
		// show() comes before the search, so that the dialog's views exist when its decor view is
		// searched for the picker.
		activity.datePickerDialog.show();
		DatePicker dp = activity.findDatePicker((ViewGroup) activity.datePickerDialog
				.getWindow().getDecorView());
		if (dp != null) {
			// Hide the day field; only year and month are picked
			int sdkVersion = LdpjActivity.getSdkVersion();
			// The position of the day field differs by platform level. For levels from HONEYCOMB
			// through ICE_CREAM_SANDWICH, neither branch runs and the day stays visible.
			if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
				ViewGroup rl = (ViewGroup) dp.getChildAt(0);
				rl.getChildAt(2).setVisibility(View.GONE);
			} else if (sdkVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				ViewGroup rl = (ViewGroup) dp.getChildAt(0);
				((ViewGroup) rl.getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
			}
		}
	}
}
