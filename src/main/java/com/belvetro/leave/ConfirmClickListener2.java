/*
 * Alert button listener that closes the alert raised by ReasonCallBack and then finishes its
 * activity.
 */
package com.belvetro.leave;

import android.view.View;

class ConfirmClickListener2 implements View.OnClickListener {
	final ReasonCallBack callback;
	
	ConfirmClickListener2(ReasonCallBack k) {
		this.callback = k;
	}

	@Override
	public void onClick(View v) {
		callback.activity.canclebuttonAlert();
		callback.activity.finish();
	}
}
