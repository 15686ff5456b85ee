package com.zendevo.views;

import android.content.DialogInterface;

/**
 * Cancel button: it only closes the entrust dialog held by CalendarNotice.
 */
class EntrustCancelListener implements DialogInterface.OnClickListener {
	final EntrustItemClickListener2 owner;

	EntrustCancelListener(EntrustItemClickListener2 paramTpdCalendar) {
		this.owner = paramTpdCalendar;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		this.owner.owner.dialog.dismiss();
	}
}
