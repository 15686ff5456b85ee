/*
 * Back button handler for the second update activity: finishes it without setting a result.
 */
package com.belvetro.leave;

import android.view.View;

class UpdateRwXq2BackClick implements View.OnClickListener {
	
	final UpdateRwXqActivity2 activity;

	UpdateRwXq2BackClick(UpdateRwXqActivity2 ac) {
		activity = ac;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
	
}
