/*
 * Closes UpdateActivity when clicked; it keeps no state beyond the activity it finishes.
 */
package com.belvetro.set;

import android.view.View;
import android.view.View.OnClickListener;

class UpdateCancelClick implements OnClickListener {
	final UpdateActivity activity;

	UpdateCancelClick(UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
