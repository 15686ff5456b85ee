/*
 * Confirm handler for the "no task records" alert from RwshQueryCallback. It only dismisses the
 * alert, and the task list stays open.
 */
package com.belvetro.taximage;

import android.view.View;

class RwshQueryAlertListener implements View.OnClickListener {
	final RwshQueryCallback callback;

	RwshQueryAlertListener(RwshQueryCallback rwshQueryCallback) {
		this.callback = rwshQueryCallback;
	}

	public void onClick(View v) {
		this.callback.activity.canclebuttonAlert();
	}
}
