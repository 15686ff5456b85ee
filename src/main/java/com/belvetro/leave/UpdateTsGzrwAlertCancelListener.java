/*
 * Closes the task update result alert and keeps the activity open with no result set.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateTsGzrwAlertCancelListener implements View.OnClickListener{
	final UpdateTsGzrwCallback callback;

	UpdateTsGzrwAlertCancelListener(UpdateTsGzrwCallback cb){
		callback = cb;
	}

	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
	}
}
