package com.belvetro.taximage;

import android.view.View;

class QueryClickListener3 implements View.OnClickListener {
	final GetQYGPSActivity activity;

	QueryClickListener3(GetQYGPSActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Sends taxId, keyword, then trimmed longitude and latitude to updateGps.
	 */
	@Override
	public void onClick(View v) {
		activity.updateGps(activity.taxId, activity.keyword, activity.lonFView.getText().toString().trim(), activity.latFView.getText().toString().trim());
	}
}
