/*
 * Negative-button handler of the two-button reason dialog from VerifyResponseCallback; it only
 * cancels activity.commonDialog, so nothing is saved.
 */
package com.belvetro.mobile;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener{
	final VerifyResponseCallback owner;
	DismissDialogListener(VerifyResponseCallback callback){owner=callback;}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.commonDialog.cancel();
	}
}
