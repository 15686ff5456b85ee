/*
 * Handles the success alert's button: sets result code 110 for the caller, dismisses the alert,
 * then finishes the activity.
 */
package com.belvetro.policynews;

import android.view.View;

class FbSuccessCloseListener implements View.OnClickListener {
	FbSuccessCloseListener(FbSubmitCallback fbsubmitcallback) {
		super();
		callback = fbsubmitcallback;
	}

	final FbSubmitCallback callback;

	@Override
	public void onClick(View view) {
		callback.activity.setResult(110);
		callback.activity.canclebuttonAlert();
		callback.activity.finish();
	}
}
