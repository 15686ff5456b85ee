/*
 * Cancel button handler that closes the dialog held by the CalendarNotice behind the owning item
 * listener; no request is sent.
 */
package com.zendevo.views;

import android.content.DialogInterface;

class EntrustCancelListener implements DialogInterface.OnClickListener {
	final EntrustItemClickListener2 owner;

	EntrustCancelListener(EntrustItemClickListener2 owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.owner.owner.dialog.dismiss();
	}
}
