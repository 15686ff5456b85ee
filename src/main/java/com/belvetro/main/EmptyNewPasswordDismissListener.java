/*
 * Dismisses the alert shown when the new-password field is empty, and leaves the form as it was.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class EmptyNewPasswordDismissListener implements OnClickListener {
	final PasswordChangeClickListener owner;

	EmptyNewPasswordDismissListener(PasswordChangeClickListener owner) {
		this.owner = owner;
	}


	@Override
	public void onClick(View v) {
		owner.owner.canclebuttonAlert();
	}
}
