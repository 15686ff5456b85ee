/*
 * When a touch on its view ends, opens a 24-hour TimePickerDialog starting at the current time;
 * the picked value goes through FbStartTimeSetListener into deadlineEdit.
 */
package com.belvetro.policynews;

import android.app.TimePickerDialog;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * 
 * Description 报名截止时间单击事件监听器
 */
class FbStartTimeTouchListener implements View.OnTouchListener {

	final Nsrxt_Fb_Activity activity;

	FbStartTimeTouchListener(Nsrxt_Fb_Activity nsrxt_fb_activity) {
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
					new FbStartTimeSetListener(this), hour, minute, true)//绑定到选择框中
					.show();
			break;
		}
		// True is returned for all actions, which consumes the gesture, so the view's own touch
		// behaviour never runs.
		return true;
	}
}
