/*
 * Dismisses the alert shown when the old-password field is empty, and no request is sent.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class EmptyOldPasswordDismissListener implements OnClickListener {
	final PasswordChangeClickListener owner;

	EmptyOldPasswordDismissListener(PasswordChangeClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.owner.canclebuttonAlert();
	}
}
