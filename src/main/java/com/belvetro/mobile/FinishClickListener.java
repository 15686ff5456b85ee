/*
 * Closes the submit activity by calling finish when the attached view is clicked.
 */
package com.belvetro.mobile;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final SmallscaleSubmitActivity activity;

	FinishClickListener(SmallscaleSubmitActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
