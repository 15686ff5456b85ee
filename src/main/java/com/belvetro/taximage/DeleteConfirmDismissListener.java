/*
 * Closes the alert shown after a successful delete; the list reload is started by the delete
 * callback itself, not by this click.
 */
package com.belvetro.taximage;

import android.view.View;

class DeleteConfirmDismissListener implements View.OnClickListener{
	final DeleteResultCallback callback;
	DeleteConfirmDismissListener(DeleteResultCallback callback)
	{
		 this.callback =callback;
	}
	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();

	}
}
