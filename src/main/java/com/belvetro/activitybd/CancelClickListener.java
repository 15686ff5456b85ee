/*
 * Click listener that only dismisses the button alert on the given bgsjActitvity and does nothing
 * else.
 */
package com.belvetro.activitybd;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

	final bgsjActitvity activity;

	CancelClickListener(bgsjActitvity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.canclebuttonAlert();
	}

}
