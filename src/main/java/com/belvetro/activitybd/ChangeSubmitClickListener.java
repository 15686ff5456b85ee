/*
 * Submits the phone-change form of bgsjxxActitvity through submitChange, with every text field
 * trimmed.
 */
package com.belvetro.activitybd;

import android.view.View;

class ChangeSubmitClickListener implements View.OnClickListener {
	final bgsjxxActitvity activity;

	ChangeSubmitClickListener(bgsjxxActitvity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// && short-circuits, so validatePhone shows its own alert and stops the submission. The
		// index check then keeps an empty deviceIds or an out-of-range selectedPosition from
		// throwing in get.
		if (activity.validatePhone() && activity.selectedPosition < activity.deviceIds.size()) {
			activity.submitChange(
					activity.userCode,
					activity.newPhoneInput.getText().toString().trim(),
					activity.imsi,
					activity.imei,
					activity.deviceIds.get(activity.selectedPosition),
					activity.phoneInput.getText().toString().trim(),
					activity.reasonInput.getText().toString().trim());
		}
	}
}
