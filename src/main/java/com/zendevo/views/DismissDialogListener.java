package com.zendevo.views;

import android.content.DialogInterface;

/**
 * Button handler for the BookTabView dialog; it only closes the dialog.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
	final EntrustItemClickListener owner;

	DismissDialogListener(EntrustItemClickListener paramEntrustItemClickListener) {
		this.owner = paramEntrustItemClickListener;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		this.owner.bookTabView.dialog.dismiss();
	}
}
