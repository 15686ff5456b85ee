package com.belvetro.leave;

import android.content.DialogInterface;

class ConfirmDeleteDialogListener implements DialogInterface.OnClickListener{
	final SubmitTaskClickListener3 owner;
	
	ConfirmDeleteDialogListener(SubmitTaskClickListener3 owner){
		this.owner = owner;
	}
	/**
	 * Submits the task with bz "2", then closes the dialog.
	 */
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.submitTask("2");
		dialog.dismiss();
	}
}
