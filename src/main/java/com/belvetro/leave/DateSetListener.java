/*
 * Writes the picked year and month into the fragment's date text as YYYY-MM, at most once per
 * listener instance, and applies a pending clear from the cancel button.
 */
package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

	final DateClickListener owner;
	
	boolean dateSelected;
	
	DateSetListener(DateClickListener owner) {
		this.owner = owner;
		dateSelected = false;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		String month = "";

		
		// dateSelected turns later calls on this instance into no-ops; DateClickListener builds a
		// new listener for each dialog, so every dialog can set the date once.
		if (!dateSelected) {
			// monthOfYear is zero-based, so 8 becomes "09" and 9 becomes "10"; the day is dropped
			// and only year and month are written.
			if (monthOfYear < 9) {
				month = "0" + (monthOfYear + 1);
			} else {
				month = monthOfYear + 1 + "";
			}
			owner.owner.dateText.setText(Integer.toString(year) + "-" + month);
			
			// If the cancel button ran before this call, the text just set is blanked again and
			// the flag is reset to 0.
			if (owner.owner.clearDateFlag == 1) {
				owner.owner.dateText.setText("");
				owner.owner.clearDateFlag = 0;
			}
			
			dateSelected = true;
		}
		
		

	}

}
