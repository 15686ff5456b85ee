/*
 * On a header press, plays a press animation on the header and stores its position in the adapter
 * as the expanded group. The next time the adapter draws that header, it turns the arrow to match
 * whether the group is open.
 */
package com.belvetro.oa;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.welrozo.R;

/**
 * AddressCadreAreaGroup触摸事件
 */
class AddressCadreAreaGroupTouchListener implements OnTouchListener {
	final AddressCadreAreaAdapter adapter;
	private final LinearLayout ll_group;
	private final int groupPosition;

	AddressCadreAreaGroupTouchListener(AddressCadreAreaAdapter adapter,
			LinearLayout ll_group, int groupPosition) {
		this.adapter = adapter;
		this.ll_group = ll_group;
		this.groupPosition = groupPosition;
	}

	@Override
	public boolean onTouch(View v, MotionEvent evt) {
		switch (evt.getAction()) {
		// 按下事件
		case MotionEvent.ACTION_DOWN:
			Animation animation = AnimationUtils.loadAnimation(
					adapter.activity.context, R.anim.press_downandup);
			ll_group.startAnimation(animation);
			adapter.setExpandedGroup(groupPosition);
			break;
		case MotionEvent.ACTION_UP:
			break;
		}

		// Returning false leaves the event unconsumed, so later handlers in the list still see the
		// tap.
		return false;
	}

}
