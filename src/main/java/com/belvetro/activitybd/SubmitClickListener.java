/*
 * Submit handler that passes the user name, trimmed phone number, imsi, imei and untrimmed device
 * name from NewActitvity straight into bindDevice.
 */
package com.belvetro.activitybd;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
	final NewActitvity activity;
	
	SubmitClickListener(NewActitvity activity) {
		this.activity  = activity;
	}

	@Override
	public void onClick(View v) {
		activity.bindDevice(activity.editName, activity.phoneEditText.getText().toString().trim(),
				activity.imsi, activity.imei,
				activity.deviceEditText.getText().toString());
	}
}
