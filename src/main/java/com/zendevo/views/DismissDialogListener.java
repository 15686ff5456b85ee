/*
 * Button handler that closes the dialog stored on the book tab view, reached through the owning
 * item listener.
 */
package com.zendevo.views;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final EntrustItemClickListener owner;

	DismissDialogListener(EntrustItemClickListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.owner.bookTabView.dialog.dismiss();
	}
}
