/*
 * Touch feedback for a child row: pressing starts a press animation on the row title, and
 * releasing clears any animation on the row's left icon.
 */
package com.belvetro.sssr;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

class ChildTouchListener  implements View.OnTouchListener {
	final ExpandableAdapter adapter;
	private final TextView textView;
	private final ImageView ivLeft;
	
	ChildTouchListener(final ExpandableAdapter adapter,TextView textview,ImageView ivLeft){
		this.adapter=adapter;
		this.textView=textview;
		this.ivLeft=ivLeft;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			Animation animation=AnimationUtils.loadAnimation(adapter.activity.context, R.anim.press_center_downandup);
			textView.startAnimation(animation);
			break;
		case MotionEvent.ACTION_UP:
			ivLeft.clearAnimation();
			break;
		}
		// Returning false leaves the event unconsumed, so the row's click listener still fires on
		// release.
		return false;
	}
}
