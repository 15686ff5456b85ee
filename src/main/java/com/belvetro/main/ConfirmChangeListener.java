/*
 * Confirm button of the change-password alert: it dismisses the alert, then sends the trimmed old
 * and new passwords to updatePassword.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class ConfirmChangeListener implements OnClickListener {
	final PasswordChangeClickListener owner;

	ConfirmChangeListener(PasswordChangeClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.owner.canclebuttonAlert();
		// The confirm field is not sent, because PasswordChangeClickListener already checked that
		// it matches the new password.
		owner.owner.updatePassword(owner.owner.oldPasswordInput.getText().toString().trim(), 
				owner.owner.newPasswordInput.getText().toString().trim());

	}
}
