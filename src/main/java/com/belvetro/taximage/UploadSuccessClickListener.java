/*
 * OK button of the upload-success alert; it only closes the alert, since the callback has already
 * started the reload.
 */
package com.belvetro.taximage;

import android.view.View;

class UploadSuccessClickListener implements View.OnClickListener {

	private final ElementUploadCallback callback;

	UploadSuccessClickListener(ElementUploadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.elementList.canclebuttonAlert();
	}
}
