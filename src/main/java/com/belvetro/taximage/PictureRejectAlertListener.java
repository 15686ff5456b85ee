/*
 * Confirm handler for the "enter a reason" alert raised by PictureRejectClickListener. It only
 * dismisses the alert.
 */
package com.belvetro.taximage;

import android.view.View;

class PictureRejectAlertListener implements View.OnClickListener {
	final PictureRejectClickListener parent;

	PictureRejectAlertListener(PictureRejectClickListener pictureRejectClickListener) {
		this.parent = pictureRejectClickListener;
	}

	public void onClick(View v) {
		this.parent.activity.canclebuttonAlert();
	}
}
