/*
 * Dismisses the alert shown when the new and confirm passwords differ, and this listener itself
 * touches no input field.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class MismatchDismissListener implements OnClickListener {
	final PasswordChangeClickListener owner;

	MismatchDismissListener(PasswordChangeClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.owner.canclebuttonAlert();
	}
}
