/*
 * Click handler that finishes the ShRwXqActivity it was built with, closing that screen.
 */
package com.belvetro.leave;

import android.view.View;

class CloseDetailListener implements View.OnClickListener {
	final ShRwXqActivity activity;

	CloseDetailListener(ShRwXqActivity rwshxqactivity) {
		super();
		activity = rwshxqactivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
