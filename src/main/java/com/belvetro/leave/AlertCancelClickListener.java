/*
 * Click handler that calls canclebuttonAlert on the activity reached through the held
 * SubmitTaskClickListener3, whatever view was clicked.
 */
package com.belvetro.leave;

import android.view.View;
import android.view.View.OnClickListener;

class AlertCancelClickListener implements OnClickListener {
	final SubmitTaskClickListener3 holder;

	AlertCancelClickListener(SubmitTaskClickListener3 holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View arg0) {
		holder.activity.canclebuttonAlert();
	}
}
