/*
 * Closes the alert, sets result code 102 with an empty Intent, then finishes, so a caller that
 * started this screen for a result receives 102.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

class UpdateTsGzrwAlertOkListener implements View.OnClickListener{
	final UpdateTsGzrwCallback callback;

	UpdateTsGzrwAlertOkListener(UpdateTsGzrwCallback cb){
		callback = cb;
	}

	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
		Intent in = new Intent();
		callback.activity.setResult(102,in);
		callback.activity.finish();
	}
}
