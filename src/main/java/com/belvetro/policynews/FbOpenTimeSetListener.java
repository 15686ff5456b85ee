/*
 * Takes the time chosen in the dialog opened by FbOpenTimeTouchListener and writes it into the
 * activity's endTimeEdit as a two-digit hour and a two-digit minute joined by a colon.
 */
package com.belvetro.policynews;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * 
 * Description 结束时间设置监听器
 */
class FbOpenTimeSetListener implements TimePickerDialog.OnTimeSetListener {

	FbOpenTimeSetListener(
			FbOpenTimeTouchListener fbopentimetouchlistener) {
		super();
		touchListener = fbopentimetouchlistener;
	}

	final FbOpenTimeTouchListener touchListener;

	@Override
	public void onTimeSet(
			TimePicker view, 
			int hourOfDay, 
			int minute) 
	{
		String hourText = "0";
		String minuteText = "0";
		// Values below ten get a leading zero, so 7 hours and 3 minutes show as "07:03".
		if (hourOfDay < 10)
			hourText = "0" + hourOfDay;
		else
			hourText = String.valueOf(hourOfDay);
		if (minute < 10)
			minuteText = "0" + minute;
		else
			minuteText = String.valueOf(minute);

		touchListener.activity.endTimeEdit.setText((new StringBuilder(String
				.valueOf(hourText))).append(":").append(minuteText).toString());
	}
}
