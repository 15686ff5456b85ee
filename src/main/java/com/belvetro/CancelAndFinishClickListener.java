/*
 * Click handler that calls canclebuttonAlert on the owning BaseActivity and then finishes that
 * activity, in that order.
 */
package com.belvetro;

import android.view.View;

class CancelAndFinishClickListener implements View.OnClickListener {
	final BaseActivity activity;
	CancelAndFinishClickListener(BaseActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.canclebuttonAlert();
		activity.finish();
	}
}
