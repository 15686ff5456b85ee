/*
 * Click handler that hides the picture screen's reason panel. It dismisses no alert and sends no
 * request.
 */
package com.belvetro.taximage;

import android.view.View;

class HidePicturePanelListener implements View.OnClickListener {
	final TaxImage_Rwsh_pictrues activity;

	HidePicturePanelListener(
			TaxImage_Rwsh_pictrues pictrues) {
		this.activity = pictrues;
	}

	/**
	 * Any reason text already typed is kept.
	 */
	public void onClick(View v) {
		activity.reasonLayout.setVisibility(View.GONE);
	}
}
