/*
 * Click handler that closes the alert on the AddGzrwResultCallback's activity through
 * canclebuttonAlert, leaving that activity open.
 */
package com.belvetro.leave;

import android.view.View;

class CancelAlertListener implements View.OnClickListener {
	final AddGzrwResultCallback callback;
	
	CancelAlertListener(AddGzrwResultCallback addgzrwresultcallback) {
		super();
		callback = addgzrwresultcallback;
	}

	@Override
	public void onClick(View arg0) {
		callback.activity.canclebuttonAlert();
	}

}
