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
			TimePicker timepicker, 
			int i, 
			int j) 
	{
		// Hour and minute are zero-padded, so 14 and 7 become "14:07". The result fills
		// startTimeEdit.
		String s = "0";
		String s1 = "0";
		if (i < 10)
			s = "0" + i;
		else
			s = String.valueOf(i);
		if (j < 10)
			s1 = "0" + j;
		else
			s1 = String.valueOf(j);

		touchListener.activity.startTimeEdit.setText((new StringBuilder(String
				.valueOf(s))).append(":").append(s1).toString());
	}
}
