/*
 * Closes the result alert of the second update activity and leaves the user on the same screen.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateRwXq2AlertCancelListener implements View.OnClickListener{
	final UpdateRwXq2UpdateCallback callback;

	UpdateRwXq2AlertCancelListener(UpdateRwXq2UpdateCallback cb){
		callback = cb;
	}

	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
	}
}
