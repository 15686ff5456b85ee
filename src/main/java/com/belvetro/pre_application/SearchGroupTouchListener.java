/*
 * On touch-down of a search group title, plays a press animation on the title and stores its index
 * as the adapter's selected group. That group's arrow then animates when the list next redraws it.
 */
package com.belvetro.pre_application;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.welrozo.R;

class SearchGroupTouchListener implements View.OnTouchListener {

	final SearchExpandableAdapter adapter;
	private final TextView title;
	private final int groupIndex;

	SearchGroupTouchListener(SearchExpandableAdapter adapter, TextView title,
			int groupIndex) {
		this.adapter = adapter;
		this.title = title;
		this.groupIndex = groupIndex;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			Animation animation = AnimationUtils.loadAnimation(
					this.adapter.search.context, R.anim.press_center_downandup);
			title.startAnimation(animation);
			this.adapter.setSelectedGroup(this.groupIndex);
			break;

		case MotionEvent.ACTION_UP:

			break;

		case MotionEvent.ACTION_CANCEL:
			break;

		default:
			break;
		}
		// Returning false keeps the touch unconsumed, so the list still handles the tap.
		return false;
	}
}
