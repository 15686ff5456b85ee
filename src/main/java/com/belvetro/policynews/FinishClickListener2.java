/*
 * Closes its ZcsdActivity by calling finish whenever the view it listens to is clicked.
 */
package com.belvetro.policynews;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
	final ZcsdActivity activity;

	FinishClickListener2(ZcsdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
