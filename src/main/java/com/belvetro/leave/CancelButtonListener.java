/*
 * Click handler that closes the alert on the ShRwXqResultCallback's activity via canclebuttonAlert
 * without finishing the activity.
 */
package com.belvetro.leave;

import android.view.View;

class CancelButtonListener implements View.OnClickListener {
	final ShRwXqResultCallback callback;
	
	CancelButtonListener(ShRwXqResultCallback resultcallback) {
		super();
		callback = resultcallback;
	}

	@Override
	public void onClick(View view) {
		callback.activity.canclebuttonAlert();
	}

}
