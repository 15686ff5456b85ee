/*
 * Negative button of the save confirmation dialog built by UpdateRwXq2SaveClick; it dismisses the
 * dialog and sends nothing.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class UpdateRwXq2SaveCancelListener implements
		android.content.DialogInterface.OnClickListener {
	
	final UpdateRwXq2SaveClick saveListener;
	
	UpdateRwXq2SaveCancelListener(UpdateRwXq2SaveClick listener) {
		saveListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
