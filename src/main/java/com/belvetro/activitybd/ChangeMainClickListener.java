/*
 * Leaves the phone-change screen after a successful submission. It starts MainActivity_V3,
 * dismisses the alert, then finishes bgsjxxActitvity so the form is not left behind.
 */
package com.belvetro.activitybd;

import android.content.Intent;
import android.view.View;

import com.belvetro.main.MainActivity_V3;

class ChangeMainClickListener implements View.OnClickListener {
	final ChangeCallback callback;

	ChangeMainClickListener(ChangeCallback callback) {
		this.callback = callback;
	}

	public void onClick(View v) {
		Intent intent = new Intent(callback.activity, MainActivity_V3.class);
		callback.activity.startActivity(intent);
		callback.activity.canclebuttonAlert();
		callback.activity.finish();
	}
}
