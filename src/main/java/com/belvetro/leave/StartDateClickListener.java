package com.belvetro.leave;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.Calendar;

/**
 * Opens a start-date picker preset from activity.c. Calendar.MONTH is zero-based, as
 * DatePickerDialog expects.
 */
class StartDateClickListener implements OnClickListener {
	final AddQingJiaActivity activity;
	StartDateClickListener(AddQingJiaActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		new DatePickerDialog(activity, new StartDateSetListener(this),
				activity.c.get(Calendar.YEAR), activity.c.get(Calendar.MONTH), activity.c.get(Calendar.DAY_OF_MONTH)).show();
	}

}
