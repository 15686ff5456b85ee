/*
 * When a keypad key is clicked, appends one digit to the read-only field selected by the
 * activity's focusIndex.
 */
package com.belvetro.mobile;

import android.view.View;

class DigitInputClickListener implements View.OnClickListener {
	final SmallscaleTaxDeclarationActivity activity;
	private final int index;

	DigitInputClickListener(SmallscaleTaxDeclarationActivity activity, int idx) {
		this.activity = activity;
		this.index = idx;
	}

	@Override
	public void onClick(View v) {

		try {

			// The appended number is index % 2131362881 + 1. A listener built with index 0 appends
			// "1", and index 8 appends "9". Any exception is ignored.
			activity.readOnlyFields.get(activity.focusIndex).setText(
					activity.readOnlyFields.get(activity.focusIndex).getText()
							.toString() + (index % 2131362881 + 1));

		} catch (Exception e) {
		}

	}
}
