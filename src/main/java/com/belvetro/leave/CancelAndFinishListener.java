/*
 * Click handler that first closes the alert on the callback's activity and then finishes that
 * activity, so both the alert and the screen close.
 */
package com.belvetro.leave;

import android.view.View;

class CancelAndFinishListener implements View.OnClickListener {
	final AddGzrwResultCallback callback;

	CancelAndFinishListener(AddGzrwResultCallback addgzrwresultcallback) {
		super();
		callback = addgzrwresultcallback;
	}

	@Override
	public void onClick(View arg0) {
		callback.activity.canclebuttonAlert();
		callback.activity.finish();
	}

}
