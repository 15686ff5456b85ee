package com.belvetro.taximage;

import android.view.View;

class ShowPictureAlertClickListener implements View.OnClickListener {
	final ShowPictureClickListener parent;

	ShowPictureAlertClickListener(ShowPictureClickListener paramShowPictureClickListener) {
		this.parent = paramShowPictureClickListener;
	}

	/**
	 * This only dismisses the alert; the list screen stays open.
	 */
	public void onClick(View paramView) {
		this.parent.parent.owner.canclebuttonAlert();
	}
}
