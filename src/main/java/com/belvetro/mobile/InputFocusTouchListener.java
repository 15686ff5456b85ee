/*
 * On each press, gives keypad focus to the field at index. It shows the keypad layout and moves
 * the highlight from the previous focusIndex field to this one. Unlike
 * FilteredInputFocusTouchListener, it applies to every index.
 */
package com.belvetro.mobile;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.welrozo.R;

class InputFocusTouchListener implements View.OnTouchListener {
	final SmallscaleTaxDeclarationActivity activity;
	private final int index;

	InputFocusTouchListener(SmallscaleTaxDeclarationActivity activity, int idx) {
		this.activity = activity;
		this.index = idx;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			((LinearLayout) activity.findViewById(R.id.littilekebord))
					.setVisibility(View.VISIBLE);

			activity.readOnlyFields.get(activity.focusIndex).setBackgroundColor(
					activity.getResources().getColor(R.color.xiaoguimo));

			// Updating focusIndex between the two colour changes is what moves the highlight from
			// the old field to the new one.
			activity.focusIndex = index;

			activity.readOnlyFields.get(activity.focusIndex).setBackgroundColor(
					activity.getResources().getColor(
							R.color.login_input_divide_line_color));
		}

		// Returning false lets the touched view keep processing the event.
		return false;
	}

}
