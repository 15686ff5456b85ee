/*
 * Closes the empty-list alert and then finishes the activity held by the callback.
 */
package com.belvetro.activity;

import android.view.View;

class CompanyMessageDialogListener implements View.OnClickListener{
	final CompanyMessageCallback callback;

	CompanyMessageDialogListener(CompanyMessageCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onClick(View view) {
		callback.activity.canclebuttonAlert();
		callback.activity.finish();
	}
}
