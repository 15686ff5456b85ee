/*
 * Gives the record button press feedback: its background alpha drops to 50 on touch down and
 * returns to 255 on release, when intePlace is called with the button.
 */
package com.belvetro.taximage;

import android.view.MotionEvent;
import android.view.View;

/**
 * 录像button监听
 *
 */
class VideoTouchListener implements View.OnTouchListener {
	final VideoActivity activity;

	VideoTouchListener(VideoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Any exception while handling the touch closes the activity.
		try {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// 按下时降低背景透明度
				v.getBackground().setAlpha(50);
				break;
			case MotionEvent.ACTION_UP:
				// 松开设置为原图
				v.getBackground().setAlpha(255);
				activity.intePlace(v);
				break;
			}
		} catch (Exception e) {
			activity.finish();
		}
		// Returning true consumes every touch event, so the view's own click handling does not
		// run.
		return true;
	}
}
