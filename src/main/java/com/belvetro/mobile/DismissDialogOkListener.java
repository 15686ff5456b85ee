/*
 * Positive-button handler of the single-button reason dialog; cancelling activity.commonDialog
 * through the owning callback's activity is its only effect.
 */
package com.belvetro.mobile;

import android.content.DialogInterface;

class DismissDialogOkListener implements DialogInterface.OnClickListener{
	final VerifyResponseCallback owner;
	DismissDialogOkListener(VerifyResponseCallback callback){owner=callback;}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.commonDialog.cancel();
	}
}
