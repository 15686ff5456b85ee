/*
 * Click handler that calls canclebuttonAlert on the owning BaseActivity and does nothing else.
 */
package com.belvetro;

import android.view.View;

class CancelAlertClickListener implements View.OnClickListener {
	final BaseActivity activity;
	CancelAlertClickListener(BaseActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.canclebuttonAlert();
	}
}
