/*
 * When a dialog is cancelled, sets the shared AppConfig.dialogShowing flag back to false; the
 * activity reference is kept but not read.
 */
package com.belvetro;

import android.content.DialogInterface;

import com.selvotix.utils.AppConfig;

class DialogCancelListener implements DialogInterface.OnCancelListener {
	final BaseActivity activity;
	DialogCancelListener(BaseActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		AppConfig.dialogShowing = false;
	}
}
