package com.belvetro.leave;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

	final SaveTaskClickListener owner;
	
	ConfirmClickListener(SaveTaskClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Confirming calls submitTask with "1" on the owner's activity before closing.
		owner.activity.submitTask("1");
		dialog.dismiss();
	}

}
