/*
 * Writes the time picked in FbStartTimeTouchListener's dialog into deadlineEdit as HH:mm.
 */
package com.belvetro.policynews;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * 
 * Description 报名截止时间选择结果监听器
 */
class FbStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

	final FbStartTimeTouchListener touchListener;

	FbStartTimeSetListener(FbStartTimeTouchListener fbstarttimetouchlistener) {
		super();
		touchListener = fbstarttimetouchlistener;
	}

	@Override
	public void onTimeSet(
			TimePicker view, 
			int hourOfDay,
			int minute) {
		
		// The ternaries pad single digits: hour 8 and minute 45 give "08" and "45", so the field
		// reads "08:45", and 23:07 comes out as "23:07".
		String hourText = hourOfDay <10 ?"0"+hourOfDay:String.valueOf(hourOfDay);
		String minuteText = minute <10 ?"0"+minute:String.valueOf(minute);

		touchListener.activity.deadlineEdit.setText((new StringBuilder(String
				.valueOf(hourText))).append(":").append(minuteText).toString());
	}
}
