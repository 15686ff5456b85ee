/*
 * Negative-button handler for the year-month dialog. It empties timeEdit and sets clearDateFlag to
 * 1, so an onDateSet arriving after the cancel blanks the field instead of keeping a date.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class DatePickerClearListener implements
		android.content.DialogInterface.OnClickListener {
	final DatePickerOpenListener2 parent;

	DatePickerClearListener(DatePickerOpenListener2 parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.activity.timeEdit.setText("");
		parent.activity.clearDateFlag = 1;
		dialog.dismiss();
	}
}
