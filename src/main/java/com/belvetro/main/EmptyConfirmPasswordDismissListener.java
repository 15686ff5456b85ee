/*
 * Dismisses the alert shown when the confirm-password field is empty, and does nothing else, so
 * the user can fill the field in.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class EmptyConfirmPasswordDismissListener implements OnClickListener {
	final PasswordChangeClickListener owner;

	EmptyConfirmPasswordDismissListener(PasswordChangeClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.owner.canclebuttonAlert();
	}
}
