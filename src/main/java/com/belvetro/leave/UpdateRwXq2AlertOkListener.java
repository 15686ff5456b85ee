/*
 * Closes the result alert, then finishes the second update activity so the user returns to the
 * previous screen.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateRwXq2AlertOkListener implements View.OnClickListener{
	final UpdateRwXq2UpdateCallback callback;

	UpdateRwXq2AlertOkListener(UpdateRwXq2UpdateCallback cb){
		callback = cb;
	}

	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
		callback.activity.finish();
	}
}
