/*
 * Closes the alert that shows the server's reason when a delete is refused; nothing is reloaded.
 */
package com.belvetro.taximage;

import android.view.View;

class DeleteFailDismissListener implements View.OnClickListener {
	final DeleteResultCallback callback;

	DeleteFailDismissListener(DeleteResultCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
	}
}
