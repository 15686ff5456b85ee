/*
 * Closes the result alert and then finishes the first update activity, returning to the previous
 * screen.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateRwXq1AlertOkListener implements View.OnClickListener{
	final UpdateRwXq1UpdateCallback callback;

	UpdateRwXq1AlertOkListener(UpdateRwXq1UpdateCallback cb){
		callback = cb;
	}

	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
		callback.activity.finish();
	}
}
