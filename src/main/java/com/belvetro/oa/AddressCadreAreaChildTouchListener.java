/*
 * Gives an area row press feedback. On ACTION_DOWN the title plays a press animation, and on
 * ACTION_UP only the image's animation is cleared; the title's animation is left to run to its
 * end.
 */
package com.belvetro.oa;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

/**
 * AddressCadreAreaChild触摸事件
 */
class AddressCadreAreaChildTouchListener implements OnTouchListener {
	final AddressCadreAreaAdapter adapter;
	private final TextView tv_title;
	private final ImageView iv_child;

	AddressCadreAreaChildTouchListener(AddressCadreAreaAdapter adapter, TextView tv_title,
			ImageView iv_child) {
		this.adapter = adapter;
		this.tv_title = tv_title;
		this.iv_child = iv_child;
	}

	@Override
	public boolean onTouch(View v, MotionEvent evt) {
		switch (evt.getAction()) {
		// 按下事件
		case MotionEvent.ACTION_DOWN:
			Animation animation = AnimationUtils.loadAnimation(adapter.activity.context,
					R.anim.press_center_downandup);
			tv_title.startAnimation(animation);
			break;
		case MotionEvent.ACTION_UP:
			iv_child.clearAnimation();
			break;
		}

		// Returning false leaves the touch unconsumed, so the click listener set on the same row
		// still receives the tap.
		return false;
	}

}
