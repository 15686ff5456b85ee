/*
 * Dismisses the bgsjxxActitvity button alert; validatePhone attaches it when the new phone number
 * is empty.
 */
package com.belvetro.activitybd;

import android.view.View;

class ChangeCancelClickListener implements View.OnClickListener {
	final bgsjxxActitvity activity;

	ChangeCancelClickListener(bgsjxxActitvity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.canclebuttonAlert();
	}
}
