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
			TimePicker timepicker, 
			int i, 
			int j) 
	{
		// Both parts are zero-padded to two digits, so 8 and 30 give "08:30". The result fills
		// endTimeEdit.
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

		touchListener.activity.endTimeEdit.setText((new StringBuilder(String
				.valueOf(s))).append(":").append(s1).toString());
	}
}
