/*
 * Dismisses the button alert on the given bgsjActitvity and does nothing else.
 */
package com.belvetro.activitybd;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final bgsjActitvity activity;

	CloseClickListener(bgsjActitvity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.canclebuttonAlert();
	}
}
