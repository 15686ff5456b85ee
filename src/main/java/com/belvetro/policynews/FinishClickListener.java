/*
 * Closes the SwgzActivity it was built with when the attached view is clicked.
 */
package com.belvetro.policynews;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final SwgzActivity activity;

	FinishClickListener(SwgzActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
