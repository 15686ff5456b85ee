/*
 * Positive-button handler of the two-button warning dialog: it cancels activity.commonDialog
 * first, then calls saveDeclaration to go ahead despite the warning.
 */
package com.belvetro.mobile;

import android.content.DialogInterface;

class RetryConfirmListener implements DialogInterface.OnClickListener{
	final VerifyResponseCallback owner;
	RetryConfirmListener(VerifyResponseCallback callback){owner=callback;}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.commonDialog.cancel();
		owner.activity.saveDeclaration();
	}
}
