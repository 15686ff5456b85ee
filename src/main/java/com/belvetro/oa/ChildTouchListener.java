/*
 * Touch handler for an area child row. It plays a press animation on the title at ACTION_DOWN and
 * clears any animation on the right arrow at ACTION_UP.
 */
package com.belvetro.oa;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

class ChildTouchListener implements View.OnTouchListener {

	final ExpandableAdapter adapter;
	private final TextView title;
	private final ImageView right_arrow;

	ChildTouchListener(ExpandableAdapter expandableAdapter,
			TextView title, ImageView right_arrow) {
		this.adapter  = expandableAdapter;
		this.title = title;
		this.right_arrow = right_arrow;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
        	Animation anim1 = AnimationUtils.loadAnimation(adapter.ry.context, R.anim.press_center_downandup);
            title.startAnimation(anim1);
            break;
        case MotionEvent.ACTION_UP:
        	right_arrow.clearAnimation();
            break;
        default:
            break;
    }
		// Returning false leaves the touch unconsumed, so the row's click listener still receives
		// the tap and can open the department screen.
		return false;
	}

}
