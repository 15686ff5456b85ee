/*
 * Restores the owner's left and right buttons, undoing the INVISIBLE state that HidePanelCallback
 * sets.
 */
package com.zendevo.views;

import android.view.View;

class ShowPanelCallback implements DismissCallback {
	final CalendarNotice owner;

	ShowPanelCallback(CalendarNotice owner) {
		this.owner = owner;
	}

	/**
	 * On cancel both buttons are shown again.
	 */
	public void onCancel() {
		this.owner.leftButton.setVisibility(View.VISIBLE);
		this.owner.rightButton.setVisibility(View.VISIBLE);
	}
}
