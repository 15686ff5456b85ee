/*
 * Alert button listener that only closes the alert raised by ReasonCallBack, leaving the activity
 * open.
 */
package com.belvetro.leave;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
	final ReasonCallBack callBack;
	
	CancelClickListener2(ReasonCallBack k) {
		this.callBack = k;
	}

	@Override
	public void onClick(View v) {
		callBack.activity.canclebuttonAlert();
	}
}
