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
	 * Opens the picker on the date held in the activity's cal. StartDateSetListener3 writes
	 * the chosen date.
	 */
	public void onClick(View v) {
		DatePickerDialog datepicker = new DatePickerDialog(activity, new StartDateSetListener3(this), activity.cal.get(Calendar.YEAR), activity.cal.get(Calendar.MONTH), activity.cal.get(Calendar.DAY_OF_MONTH));
		datepicker.show();
	}

}
