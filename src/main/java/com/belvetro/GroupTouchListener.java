/*
 * Gives touch feedback for a group header in the queue search list. On press it plays the
 * press_downandup animation on the header layout and records this group as selected in the
 * adapter. getGroupView then uses that index to decide which arrow to rotate.
 */
package com.belvetro;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.welrozo.R;

class GroupTouchListener implements View.OnTouchListener {
	final QueuingSearchAdapter adapter;
	private final LinearLayout layout;
	private final int groupIndex;

	GroupTouchListener(QueuingSearchAdapter adapter, LinearLayout layout,
			int groupIndex) {
		this.adapter = adapter;
		this.layout = layout;
		this.groupIndex = groupIndex;
	}

	public boolean onTouch(View view, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Animation animation = AnimationUtils.loadAnimation(
					adapter.main.context, R.anim.press_downandup);

			layout.startAnimation(animation);
			adapter.setSelectedGroup(groupIndex);
			break;

		}

		// 必须返回false
		return false;
	}

}
