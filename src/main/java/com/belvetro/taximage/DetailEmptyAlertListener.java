/*
 * Confirm handler for the "no records" alert that DetailQueryCallback shows when the document list
 * is empty. It dismisses the alert and closes the detail screen.
 */
package com.belvetro.taximage;

import android.view.View;

class DetailEmptyAlertListener implements View.OnClickListener {
	final DetailQueryCallback parent;

	DetailEmptyAlertListener(DetailQueryCallback detailQueryCallback) {
		this.parent = detailQueryCallback;
	}

	public void onClick(View v) {
		parent.activity.canclebuttonAlert();
		parent.activity.finish();
	}
}
