/*
 * Positive button of the success dialog from SubmitResultCallback4; like the negative one, it only
 * closes the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class SubmitDialogOkListener implements android.content.DialogInterface.OnClickListener
{
	final SubmitResultCallback4 callback;
	
	SubmitDialogOkListener(SubmitResultCallback4 submitresultcallback4) {
		super();
		callback = submitresultcallback4;
	}

	@Override
	public void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
	}

}
