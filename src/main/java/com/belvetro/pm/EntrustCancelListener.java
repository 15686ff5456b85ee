/*
 * Click handler for the alert EntrustLookupCallback shows when the server reports success "false".
 * It closes that alert, then refreshes the reminder status.
 */
package com.belvetro.pm;

import android.view.View;

class EntrustCancelListener implements View.OnClickListener {
	final private EntrustLookupCallback entrustCallback;
	
	EntrustCancelListener(EntrustLookupCallback entrustCallback) {
		this.entrustCallback = entrustCallback;
	}

	@Override
	public void onClick(View v) {
		// The alert is closed first, so the status refresh runs with the alert already gone.
		this.entrustCallback.listActivity.canclebuttonAlert();
		this.entrustCallback.listActivity.updateRemindStatus();
	}
}
