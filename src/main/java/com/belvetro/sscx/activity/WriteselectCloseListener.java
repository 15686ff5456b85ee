/*
 * Closes WriteselectActivity by calling finish when the attached view is tapped; the tapped view
 * is ignored.
 */
package com.belvetro.sscx.activity;

import android.view.View;
import android.view.View.OnClickListener;

class WriteselectCloseListener implements OnClickListener {
	final WriteselectActivity activity;

	WriteselectCloseListener(final WriteselectActivity activity) {
		this.activity = activity;
	}

	public void onClick(View arg0) {
		activity.finish();
	}
}
