/*
 * Back-button handler that just finishes QingJiaxiangqingActivity; no result code is set here.
 */
package com.belvetro.leave;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {
	final QingJiaxiangqingActivity activity;

	DetailBackClickListener(QingJiaxiangqingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
