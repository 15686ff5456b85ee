/*
 * Negative-button handler for the rejection confirm dialog; it only dismisses the dialog, so
 * nothing is submitted.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener{
	final SaveLeaveClickListener owner;

	CancelDialogClickListener(SaveLeaveClickListener owner){
		this.owner = owner;
	}
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
