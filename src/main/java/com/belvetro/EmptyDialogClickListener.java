/*
 * Dialog button handler whose onClick performs no action, whichever dialog or button triggers it.
 */
package com.belvetro;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;
	EmptyDialogClickListener(BaseActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
