/*
 * Back button of the task update screen: finishes the activity without setting a result code.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateTsGzrwBackListener implements View.OnClickListener {
	
	final UpdateTsGzrwActivity activity;

	UpdateTsGzrwBackListener(UpdateTsGzrwActivity ac) {
		activity = ac;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
