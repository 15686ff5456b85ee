/*
 * Negative button of the submit confirmation dialog built by UpdateRwXq2SubmitClick; it dismisses
 * the dialog and calls nothing on the activity.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class UpdateRwXq2SubmitCancelListener implements
		android.content.DialogInterface.OnClickListener {
	
	final UpdateRwXq2SubmitClick submitListener;
	
	UpdateRwXq2SubmitCancelListener(UpdateRwXq2SubmitClick listener) {
		submitListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
