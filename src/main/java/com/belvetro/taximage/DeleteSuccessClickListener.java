/*
 * Closes the delete-success alert and nothing else; the callback that shows it has already
 * reloaded the list.
 */
package com.belvetro.taximage;

import android.view.View;

class DeleteSuccessClickListener implements View.OnClickListener {

	private final ElementDeleteCallback callback;

	DeleteSuccessClickListener(ElementDeleteCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.elementList.canclebuttonAlert();
	}
}
