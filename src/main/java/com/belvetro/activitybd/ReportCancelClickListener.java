/*
 * Dismisses the button alert on the given bgsjhActitvity and does nothing else.
 */
package com.belvetro.activitybd;

import android.view.View;

class ReportCancelClickListener implements View.OnClickListener {

	final bgsjhActitvity activity;

	ReportCancelClickListener(bgsjhActitvity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.canclebuttonAlert();
	}

}
