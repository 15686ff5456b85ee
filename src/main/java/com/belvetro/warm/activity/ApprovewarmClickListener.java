/*
 * Starts the query on ApprovewarmActivity when the bound view is clicked.
 */
package com.belvetro.warm.activity;

import android.view.View;

class ApprovewarmClickListener implements View.OnClickListener {

	final ApprovewarmActivity activity;

	ApprovewarmClickListener(ApprovewarmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	    activity.startQuery();
	}
}
