/*
 * On touch release, opens a 24-hour TimePickerDialog set to the current hour and minute;
 * FbOpenTimeSetListener then writes the chosen time into endTimeEdit.
 */
package com.belvetro.policynews;

import android.app.TimePickerDialog;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 *
 * Description 结束时间点击监听器
 */
class FbOpenTimeTouchListener implements View.OnTouchListener {

	FbOpenTimeTouchListener(
			Nsrxt_Fb_Activity nsrxt_fb_activity) {
		super();
		activity = nsrxt_fb_activity;
	}

	final Nsrxt_Fb_Activity activity;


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
					new FbOpenTimeSetListener(this), hour, minute, true)
					.show();
			break;
		}
		// Returning true consumes every touch event, including those that open no dialog, so the
		// view's default touch handling never runs.
		return true;
	}
}
