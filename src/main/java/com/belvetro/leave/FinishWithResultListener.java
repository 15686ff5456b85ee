/*
 * Click handler for the alert shown after opres is true: it closes the alert, sets result code 100
 * for the caller, then finishes the activity.
 */
package com.belvetro.leave;

import android.view.View;

class FinishWithResultListener implements View.OnClickListener {
	final ShRwXqResultCallback2 callback;
	
	FinishWithResultListener(ShRwXqResultCallback2 shrwxqresultcallback2) {
		super();
		callback = shrwxqresultcallback2;
	}

	@Override
	public void onClick(View arg0) {
		callback.activity.canclebuttonAlert();
		callback.activity.setResult(100);
		callback.activity.finish();
	}

}
