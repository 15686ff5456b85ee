/*
 * Writes the picked date as year-month into the activity's time text, at most once per listener
 * instance.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSelectListener implements DatePickerDialog.OnDateSetListener {
	boolean fired;
	final KaoHeYiChangActivity activity;

	DateSelectListener(KaoHeYiChangActivity a) {
		activity = a;
		fired = false;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		if (!fired) {
			String month = "";
			if ((monthOfYear) < 9) {
				month = "0" + (monthOfYear + 1);
			} else {
				month = "" + (monthOfYear + 1);
			}
			activity.timeText.setText(year + "-" + month);
			// A count of 1, set by ClearDateListener2, turns this pick into a clear and resets
			// count to 0.
			if (activity.count == 1) {
				activity.timeText.setText("");
				activity.count = 0;
			}
			fired = true;
		}
	}
}
