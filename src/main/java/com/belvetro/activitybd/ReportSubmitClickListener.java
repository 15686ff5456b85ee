/*
 * Sends the bgsjhActitvity form through changeImsi, with each text field trimmed.
 */
package com.belvetro.activitybd;

import android.view.View;

class ReportSubmitClickListener implements View.OnClickListener {
	final bgsjhActitvity activity;

	ReportSubmitClickListener(bgsjhActitvity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// validateNewPhone must pass first. The index check then stops an empty deviceIds or a
		// stale position from throwing.
		if (activity.validateNewPhone() && activity.selectedPosition < activity.deviceIds.size()) {
			activity.changeImsi(activity.czryDm, activity.deviceIds.get(activity.selectedPosition), 
					activity.oldPhoneEditText.getText().toString().trim(), 
					activity.newPhoneEditText.getText().toString().trim(), 
					activity.imsi, activity.reasonEditText.getText().toString().trim());
		}
	}
}
