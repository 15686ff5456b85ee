/*
 * Moves keypad focus to the touched field in the same way as InputFocusTouchListener, except that
 * indexes 13 and 17 are left alone. On a press it shows the keypad layout, restores the old
 * focused field's background, stores index in focusIndex and highlights the new field.
 */
package com.belvetro.mobile;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.welrozo.R;

class FilteredInputFocusTouchListener implements View.OnTouchListener {
	final SmallscaleTaxDeclarationActivity activity;
	private final int index;

	FilteredInputFocusTouchListener(SmallscaleTaxDeclarationActivity activity, int idx) {
		this.activity = activity;
		this.index = idx;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		if (index != 13 && index != 17) {

			if (event.getAction() == MotionEvent.ACTION_DOWN) {


				((LinearLayout) activity.findViewById(R.id.littilekebord))
						.setVisibility(View.VISIBLE);

				// The old field must be reset before focusIndex changes; otherwise its highlight
				// would remain.
				activity.readOnlyFields.get(activity.focusIndex).setBackgroundColor(
						activity.getResources().getColor(R.color.xiaoguimo));

				activity.focusIndex = index;

				activity.readOnlyFields.get(activity.focusIndex).setBackgroundColor(
						activity.getResources().getColor(
								R.color.login_input_divide_line_color));
			}

		}

		// Returning false leaves the touch unconsumed, so the view still handles it normally.
		return false;
	}

}
