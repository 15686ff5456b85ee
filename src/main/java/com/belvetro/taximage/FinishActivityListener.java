/*
 * Closes the GPS activity when the attached view is clicked.
 */
package com.belvetro.taximage;

import android.view.View;

class FinishActivityListener implements View.OnClickListener{
	final GetQYGPSActivity activity;
	FinishActivityListener(GetQYGPSActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
