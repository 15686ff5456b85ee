/*
 * Click handler that finishes the SzrsActivity1 it was built with, closing that screen.
 */
package com.belvetro.leave;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {
	final SzrsActivity1 activity;
	
	CloseActivityListener(SzrsActivity1 szrsactivity1) {
		super();
		activity = szrsactivity1;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
