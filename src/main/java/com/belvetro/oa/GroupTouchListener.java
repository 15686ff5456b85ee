/*
 * Touch handler on a group row. At ACTION_DOWN it plays a press animation and records the row's
 * position as the adapter's expanded group, so the next getGroupView call rotates that row's
 * arrow.
 */
package com.belvetro.oa;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.welrozo.R;

class GroupTouchListener implements View.OnTouchListener {

	final ExpandableAdapter adapter;
	private final LinearLayout ll_group;
	private final int groupPosition;

	GroupTouchListener(ExpandableAdapter adapter, LinearLayout ll_group, int groupPosition){
		this.adapter  = adapter;
		this.ll_group = ll_group;
		this.groupPosition = groupPosition;
	}
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		
		switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
            Animation anim = AnimationUtils.loadAnimation(adapter.ry.context, R.anim.press_downandup);
            ll_group.startAnimation(anim);
           adapter.setExpandedGroup(groupPosition);
           break;
        case MotionEvent.ACTION_UP:
            break;
        default:
            break;
    }
		// Returning false leaves the event unconsumed, so other handlers still receive it.
		return false;
	} 

}
