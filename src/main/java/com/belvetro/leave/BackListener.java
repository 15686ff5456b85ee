/*
 * Finishes the owning TsgzrwActivity when the attached view is clicked, ending that screen.
 */
package com.belvetro.leave;

import android.view.View;

class BackListener implements android.view.View.OnClickListener {
	final TsgzrwActivity activity;

	BackListener(TsgzrwActivity tsgzrwactivity) {
		activity = tsgzrwactivity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
