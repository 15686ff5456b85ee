/*
 * Click handler that closes the GzjsActivity it was built with by calling finish on it.
 */
package com.belvetro.leave;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {

	final GzjsActivity activity;
	
	BackClickListener2(GzjsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
