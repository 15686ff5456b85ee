/*
 * Handles the confirm button of the alert shown after a successful audit. It dismisses the alert,
 * clears any open reason panel, returns result 1071 and closes the detail screen.
 */
package com.belvetro.taximage;

import android.view.View;

class AuditSuccessListener implements View.OnClickListener {
	final DetailAuditCallback parent;

	AuditSuccessListener(DetailAuditCallback detailAuditCallback) {
		this.parent = detailAuditCallback;
	}

	public void onClick(View v) {
		parent.activity.canclebuttonAlert();
		// An open reason panel is hidden and its text cleared.
		if (parent.activity.reasonLayout
				.getVisibility() == View.VISIBLE) {
			parent.activity.reasonLayout
					.setVisibility(View.GONE);
			parent.activity.reasonEdit
					.setText("");
		}
		// 1071 goes back to the task list, which opened this screen with request code 1070.
		parent.activity
				.setResult(
						1071);
		parent.activity.finish();
	}
}
