/*
 * Click handler that calls canclebuttonAlert on the activity reached through the stored
 * WorkLoadCallback.
 */
package com.belvetro.pm;

import android.view.View;

class AlertCancelListener implements View.OnClickListener
{

	@Override
	public void onClick(View arg0) {
		owner.workActivity.canclebuttonAlert();
	}

	AlertCancelListener(WorkLoadCallback workloadcallback) {
		owner = workloadcallback;
	}

	final WorkLoadCallback owner;
}
