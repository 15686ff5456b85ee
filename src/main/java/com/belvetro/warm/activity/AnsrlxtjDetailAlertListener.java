/*
 * Closes the no-result alert through the callback's activity and then finishes that activity,
 * leaving the detail screen.
 */
package com.belvetro.warm.activity;

import android.view.View;

class AnsrlxtjDetailAlertListener implements View.OnClickListener {

	final AnsrlxtjDetailCallBack parent;

	AnsrlxtjDetailAlertListener(AnsrlxtjDetailCallBack parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.activity.canclebuttonAlert();
		parent.activity.finish();
	}
}
