/*
 * Negative button of the month picker: blanks the activity's time field, raises clearFlag and
 * closes the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class DatePickerCancelListener2 implements DialogInterface.OnClickListener {
    final DatePickerClickListener2 parent;

    DatePickerCancelListener2(DatePickerClickListener2 parent){
    	this.parent = parent;
    }
	@Override
	public void onClick(DialogInterface dialog, int which) {
	    parent.activity.timeEdit.setText("");
		// clearFlag 1 makes DatePickerDateSetListener2 blank the field again if onDateSet still
		// arrives after this cancel.
		parent.activity.clearFlag = 1;
		
		dialog.dismiss();
		}
};
