package com.belvetro.leave;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

	final AddGzrwClickListener owner;
	
	ConfirmClickListener(AddGzrwClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Confirming calls gzls with "1" on the owner's activity before closing.
		owner.activity.gzls("1");
		dialog.dismiss();
	}

}
