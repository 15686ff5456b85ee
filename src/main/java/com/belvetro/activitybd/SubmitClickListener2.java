/*
 * Sends the device-change request of bgsjActitvity through changeDevice. It does so only when
 * validatePhone passes and selectedPosition is a valid index into deviceIds.
 */
package com.belvetro.activitybd;

import android.view.View;

class SubmitClickListener2 implements View.OnClickListener {

	final bgsjActitvity activity;

	SubmitClickListener2(bgsjActitvity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.validatePhone()
				&& activity.selectedPosition < activity.deviceIds.size()) {
			// The phone and reason fields are trimmed; czryDm and imei are passed exactly as the
			// activity holds them.
			activity.changeDevice(activity.czryDm,
					activity.deviceIds.get(activity.selectedPosition),
					activity.phoneEditText.getText().toString().trim(),
					activity.imei,
					activity.reasonEditText.getText().toString().trim());
		}
	}

}
