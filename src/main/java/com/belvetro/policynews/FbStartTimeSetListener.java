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
			TimePicker timepicker, 
			int i,
			int j) {
		
		// Both parts are zero-padded to two digits, so 9 and 5 give "09:05". The result goes into
		// deadlineEdit.
		String s = i <10 ?"0"+i:String.valueOf(i);
		String s1 = j <10 ?"0"+j:String.valueOf(j);

		touchListener.activity.deadlineEdit.setText((new StringBuilder(String
				.valueOf(s))).append(":").append(s1).toString());
	}
}
