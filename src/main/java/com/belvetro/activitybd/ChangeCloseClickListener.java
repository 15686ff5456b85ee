/*
 * Dismisses the bgsjxxActitvity button alert; validatePhone attaches it when the new number is not
 * exactly 11 characters.
 */
package com.belvetro.activitybd;

import android.view.View;

class ChangeCloseClickListener implements View.OnClickListener {
	final bgsjxxActitvity activity;

	ChangeCloseClickListener(bgsjxxActitvity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.canclebuttonAlert();
	}
}
