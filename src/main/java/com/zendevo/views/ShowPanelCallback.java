package com.zendevo.views;

class ShowPanelCallback implements DismissCallback {
	final CalendarNotice owner;

	ShowPanelCallback(CalendarNotice owner) {
		this.owner = owner;
	}

	/**
	 * On cancel both buttons are shown again (0 is VISIBLE).
	 */
	public void onCancel() {
		this.owner.leftButton.setVisibility(0);
		this.owner.rightButton.setVisibility(0);
	}
}
