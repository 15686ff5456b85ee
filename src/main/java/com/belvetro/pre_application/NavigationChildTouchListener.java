/*
 * Gives press feedback on a navigation child row. Pressing down plays a press animation on the
 * row's title, and lifting the finger clears any animation on the row's icon.
 */
package com.belvetro.pre_application;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

class NavigationChildTouchListener implements View.OnTouchListener {

	final NavigationExpandableAdapter adapter;
	private final TextView title;
	private final ImageView icon;

	NavigationChildTouchListener(NavigationExpandableAdapter adapter,
			TextView title, ImageView icon) {
		this.adapter = adapter;
		this.title = title;
		this.icon = icon;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			Animation animation = AnimationUtils.loadAnimation(
					this.adapter.navigation.context, R.anim.press_center_downandup);
			title.startAnimation(animation);
			break;

		case MotionEvent.ACTION_UP:

			icon.clearAnimation();
			break;

		case MotionEvent.ACTION_CANCEL:
			break;

		default:
			break;
		}
		// Returning false leaves the touch unconsumed, so the row's click listener still receives
		// the tap and opens the web page.
		return false;
	}
}
