/*
 * Click handler that closes the button alert by calling back into the activity held by the message
 * query callback.
 */
package com.belvetro.activity;

import android.view.View;

class AlertCancelListener implements View.OnClickListener {
	
	final MessageQueryCallback callback;
	
	AlertCancelListener(MessageQueryCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
	}
}
