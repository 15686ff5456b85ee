/*
 * On ACTION_DOWN, shows the keypad layout and selects cell 41: the prior cell gets
 * R.color.xiaoguimo back and cell 41 gets the highlight colour.
 */
package com.belvetro.mobile;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.welrozo.R;

class SelectCell41Listener implements View.OnTouchListener{
	final SmallscaleTaxDeclarationActivity activity;
	SelectCell41Listener(SmallscaleTaxDeclarationActivity host)
	{
		activity = host;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			
			((LinearLayout)activity.findViewById(R.id.littilekebord)).setVisibility(View.VISIBLE);
			// This must run while focusIndex still names the previous cell, or that cell stays
			// highlighted.
			activity.readOnlyFields.get(activity.focusIndex)
			.setBackgroundColor(activity.getResources().getColor(R.color.xiaoguimo));
			activity.focusIndex = 41;
			activity.readOnlyFields.get(activity.focusIndex)
			.setBackgroundColor(activity.getResources().getColor(R.color.login_input_divide_line_color));
		}
		// The event is left unconsumed, so the view's own touch handling still runs.
		return false;
	}
}
