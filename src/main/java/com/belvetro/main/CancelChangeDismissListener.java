/*
 * Cancel button of the change-password confirmation: it only dismisses the alert, so no password
 * request is sent.
 */
package com.belvetro.main;

import android.view.View;
import android.view.View.OnClickListener;

class CancelChangeDismissListener implements OnClickListener {
	final PasswordChangeClickListener owner;

	CancelChangeDismissListener(PasswordChangeClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.owner.canclebuttonAlert();
	}
}
