/*
 * Closes the result alert of the first update activity and, unlike the OK listener, leaves the
 * screen open.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateRwXq1AlertCancelListener implements View.OnClickListener{
	final UpdateRwXq1UpdateCallback callback;

	UpdateRwXq1AlertCancelListener(UpdateRwXq1UpdateCallback cb){
		callback = cb;
	}

	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
	}
}
