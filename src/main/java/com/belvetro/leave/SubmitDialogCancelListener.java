/*
 * Negative button of the success dialog from SubmitResultCallback4; it only dismisses, and
 * submit_button stays unclickable.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class SubmitDialogCancelListener implements android.content.DialogInterface.OnClickListener
{
	final SubmitResultCallback4 callback;
	
	SubmitDialogCancelListener(SubmitResultCallback4 submitresultcallback4) {
		super();
		callback = submitresultcallback4;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
