/*
 * When a touch on its view is released, opens a 24-hour TimePickerDialog preset to the current
 * hour and minute, and hands the result to FbEndTimeSetListener, which fills startTimeEdit.
 */
package com.belvetro.policynews;

import android.app.TimePickerDialog;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * 
 * Description 授课时间单击事件监听器
 */
class FbEndTimeTouchListener implements View.OnTouchListener {

	final Nsrxt_Fb_Activity activity;

	FbEndTimeTouchListener(Nsrxt_Fb_Activity nsrxt_fb_activity) {
		super();
		activity = nsrxt_fb_activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			Calendar c = Calendar.getInstance();
			c.setTime(new Date());
			int hour = c.get(Calendar.HOUR_OF_DAY);
			int minute = c.get(Calendar.MINUTE);
			c.get(Calendar.SECOND);
			new TimePickerDialog(activity.context, 
					new FbEndTimeSetListener(this), hour, minute, true)//绑定到一个选择的框中
					.show();
			break;
		}
		// Returning true for every action consumes the whole touch stream, so the view's own
		// default touch handling never runs.
		return true;
	}
}
