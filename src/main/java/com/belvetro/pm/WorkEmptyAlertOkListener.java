/*
 * Click handler for the "no records" alert that WorkLoadCallback shows. It closes the alert and
 * then finishes the work activity, returning to the previous screen.
 */
package com.belvetro.pm;

import android.view.View;

class WorkEmptyAlertOkListener implements View.OnClickListener {
	
	final private WorkLoadCallback workCallback;
	
	WorkEmptyAlertOkListener(WorkLoadCallback workCallback) {
		this.workCallback = workCallback;
	}

	@Override
	public void onClick(View arg0) {
		this.workCallback.workActivity.canclebuttonAlert();
		// The alert is closed first so it does not stay attached to the activity as it finishes.
		this.workCallback.workActivity.finish();
	}
}
