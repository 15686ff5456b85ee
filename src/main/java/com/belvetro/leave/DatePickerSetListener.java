/*
 * Writes the picked date into timeEdit as year-month, once per listener instance.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickerSetListener implements DatePickerDialog.OnDateSetListener {
	final DatePickerOpenListener2 parent;
	boolean handled;

	DatePickerSetListener(DatePickerOpenListener2 parent) {
		this.parent = parent;
		this.handled = false;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// Only the first call counts, and each dialog opening builds a new listener.
		if (this.handled) {
			return;
		} else {
			String m;
			// monthOfYear is zero-based, so 0 to 8 get a leading zero: 0 gives "01", 10 gives
			// "11".
			if (monthOfYear < 9) {
				m = "0" + (monthOfYear + 1);
			} else {
				m = (monthOfYear + 1) + "";
			}
			parent.activity.timeEdit.setText(year + "-" + m);
			// After a cancel the flag is 1, so the text just written is wiped and the flag is
			// reset.
			if (parent.activity.clearDateFlag == 1) {
				parent.activity.timeEdit.setText("");
				parent.activity.clearDateFlag = 0;
			}
			this.handled = true;
		}
	}
}
