/*
 * Touch handler for group headers: on press it animates the header and records its position in the
 * adapter, so the next redraw rotates only that group's arrow.
 */
package com.belvetro.sssr;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.welrozo.R;

class GroupTouchListener implements View.OnTouchListener {
	
	private final LinearLayout llGroup;
	private final int groupPosition;
	
	final ExpandableAdapter adapter;
	
	GroupTouchListener(final ExpandableAdapter adapter,LinearLayout llGroup,int groupPosition){
		this.adapter=adapter;
		this.llGroup=llGroup;
		this.groupPosition=groupPosition;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:// same as pressed
			Animation animation = AnimationUtils.loadAnimation(adapter.activity.context,
					R.anim.press_downandup);
			llGroup.startAnimation(animation);
			adapter.setExpandedGroup(groupPosition);
			break;
		default:
			break;
		}
		// Not consuming the touch lets the list still expand or collapse the group, which triggers
		// that redraw.
		return false;
	}
}
