/*
 * Positive button of the save dialog: calls submitUpdate("1"), where the submit dialog passes "2",
 * then dismisses the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class UpdateRwXq2SaveConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	
	final UpdateRwXq2SaveClick saveListener;
	
	UpdateRwXq2SaveConfirmListener(UpdateRwXq2SaveClick listener) {
		saveListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		saveListener.activity.submitUpdate("1");
		dialog.dismiss();
	}
	
}
