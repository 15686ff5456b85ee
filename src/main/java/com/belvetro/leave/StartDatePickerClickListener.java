package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class StartDatePickerClickListener implements  View.OnClickListener {
    final QingJiaXiaoJiaActivity activity;
    
    StartDatePickerClickListener( QingJiaXiaoJiaActivity activity) {
        this.activity = activity;
    }

	/**
	 * Opens the picker on the date held in the activity's calendar. StartDateSetListener3 writes
	 * the chosen date.
	 */
	public void onClick(View v) {
		DatePickerDialog datepicker = new DatePickerDialog(activity, new StartDateSetListener3(this), activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH));
		datepicker.show();
	}

}
