/*
 * On touch-down of a navigation group row, plays a press animation on the row and stores the row's
 * index as the adapter's selected group. That decides which group's arrow animates on the next
 * redraw.
 */
package com.belvetro.pre_application;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.welrozo.R;

class NavigationGroupTouchListener implements View.OnTouchListener {

	final NavigationExpandableAdapter adapter;
	private final LinearLayout layout;
	private final int groupIndex;

	NavigationGroupTouchListener(NavigationExpandableAdapter adapter,
			LinearLayout layout, int groupIndex) {
		this.adapter = adapter;
		this.layout = layout;
		this.groupIndex = groupIndex;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			Animation animation = AnimationUtils.loadAnimation(
					this.adapter.navigation.context, R.anim.press_downandup);
			layout.startAnimation(animation);
			this.adapter.setSelectedGroup(this.groupIndex);
			break;

		case MotionEvent.ACTION_UP:

			break;

		case MotionEvent.ACTION_CANCEL:
			break;

		default:
			break;
		}
		// Returning false lets the list still handle the tap, so the group expands or collapses as
		// usual.
		return false;
	}
}
