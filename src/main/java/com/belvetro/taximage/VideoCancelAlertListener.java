/*
 * Closes the button alert on the activity held by the upload callback when clicked.
 */
package com.belvetro.taximage;

import android.view.View;

class VideoCancelAlertListener implements View.OnClickListener {
	final UploadCallback callback;

	VideoCancelAlertListener(UploadCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
	}
}
