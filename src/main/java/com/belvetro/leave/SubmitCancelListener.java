/*
 * Cancel handler for the submit confirmation built by SubmitTaskClickListener2; it only closes the
 * dialog and submits nothing.
 */
package com.belvetro.leave;

import android.view.View;

 class SubmitCancelListener implements View.OnClickListener {
	final SubmitTaskClickListener2 parent;

	SubmitCancelListener(SubmitTaskClickListener2 parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View view) {
		parent.activity.canclebuttonAlert();
	}
}
