/*
 * Click handler used when opres is not true; it only closes the alert on the
 * ShRwXqResultCallback2's activity and keeps the screen open.
 */
package com.belvetro.leave;

import android.view.View;

class DismissAlertListener implements View.OnClickListener {
	final ShRwXqResultCallback2 callback;
	
	DismissAlertListener(ShRwXqResultCallback2 shrwxqresultcallback2) {
		super();
		callback = shrwxqresultcallback2;
	}

	@Override
	public void onClick(View arg0) {
		callback.activity.canclebuttonAlert();
	}

}
