/*
 * Only dismisses the bgsjhActitvity button alert; no navigation or state change follows.
 */
package com.belvetro.activitybd;

import android.view.View;

class ReportCloseClickListener implements View.OnClickListener {
	final bgsjhActitvity activity;

	ReportCloseClickListener(bgsjhActitvity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.canclebuttonAlert();
	}
}
