/*
 * Gives touch feedback for a child row of the queue search list. A press plays the
 * press_center_downandup animation on the row's title text, and a release clears any animation on
 * the row's arrow image.
 */
package com.belvetro;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

class ChildTouchListener implements View.OnTouchListener {
	final QueuingSearchAdapter adapter;
	private final TextView title;
	private final ImageView arrow;

	ChildTouchListener(QueuingSearchAdapter adapter, TextView title,
			ImageView arrow) {
		this.adapter = adapter;
		this.title = title;
		this.arrow = arrow;
	}

	/**
	 * Returning false leaves the event unconsumed, so the list still receives it and can handle
	 * the click.
	 */
	public boolean onTouch(View view, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			Animation animation = AnimationUtils.loadAnimation(
					adapter.main.context, R.anim.press_center_downandup);
			title.startAnimation(animation);
			break;
		case MotionEvent.ACTION_UP:
			arrow.clearAnimation();
			break;
		}

		// 必须返回false
		return false;
	}

}
