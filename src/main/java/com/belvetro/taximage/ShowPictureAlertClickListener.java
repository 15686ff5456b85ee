/*
 * Dismisses the alert ShowPictureClickListener shows for non-image rows; the quote list screen
 * stays open.
 */
package com.belvetro.taximage;

import android.view.View;

class ShowPictureAlertClickListener implements View.OnClickListener {
	final ShowPictureClickListener parent;

	ShowPictureAlertClickListener(ShowPictureClickListener parent) {
		this.parent = parent;
	}

	public void onClick(View v) {
		this.parent.parent.owner.canclebuttonAlert();
	}
}
