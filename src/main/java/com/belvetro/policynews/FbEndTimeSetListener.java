/*
 * Receives the hour and minute picked in the dialog that FbEndTimeTouchListener opens and writes
 * them into the activity's startTimeEdit as a zero-padded HH:mm string.
 */
package com.belvetro.policynews;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * 
 * Description 授课时间选择结果监听器
 */
class FbEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

	FbEndTimeSetListener(
			FbEndTimeTouchListener fbendtimetouchlistener) {
		super();
		touchListener = fbendtimetouchlistener;
	}

	final FbEndTimeTouchListener touchListener;

	@Override
	public void onTimeSet(
			TimePicker view, 
			int hourOfDay, 
			int minute) 
	{
		String hourText = "0";
		String minuteText = "0";
		// Single digits get a leading zero, so hour 9 and minute 5 become "09" and "05", giving
		// "09:05", while 14:30 stays "14:30".
		if (hourOfDay < 10)
			hourText = "0" + hourOfDay;
		else
			hourText = String.valueOf(hourOfDay);
		if (minute < 10)
			minuteText = "0" + minute;
		else
			minuteText = String.valueOf(minute);

		touchListener.activity.startTimeEdit.setText((new StringBuilder(String
				.valueOf(hourText))).append(":").append(minuteText).toString());
	}
}
