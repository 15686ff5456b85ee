/*
 * Positive button of the submit dialog: calls submitUpdate with "2", where the save dialog passes
 * "1", and then dismisses the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class UpdateRwXq2SubmitConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	
	final UpdateRwXq2SubmitClick submitListener;
	
	UpdateRwXq2SubmitConfirmListener(UpdateRwXq2SubmitClick listener) {
		submitListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		submitListener.activity.submitUpdate("2");
		dialog.dismiss();
	}
	
}
