/*
 * Deletes the last character of whichever read-only field the activity's focusIndex points at,
 * acting as the backspace key of the on-screen keypad.
 */
package com.belvetro.mobile;

import android.view.View;

class BackspaceClickListener implements View.OnClickListener {
	final SmallscaleTaxDeclarationActivity activity;

	BackspaceClickListener(SmallscaleTaxDeclarationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		try {// an empty focused field makes substring throw; that is ignored

			// The text is read twice, once for the prefix and once for its length, so "123"
			// becomes "12".
			activity.readOnlyFields.get(activity.focusIndex).setText(
					activity.readOnlyFields.get(activity.focusIndex).getText()
							.toString()
							.substring(
									0,
									activity.readOnlyFields.get(
											activity.focusIndex).getText()
											.toString().length() - 1));

		} catch (Exception e) {
		}

	}
}
