/*
 * Cancel handler for the delete prompt built by DeleteClickListener2; it only calls the activity's
 * canclebuttonAlert and deletes nothing.
 */
package com.belvetro.leave;

import android.view.View;

class CancelDeleteClickListener implements
		android.view.View.OnClickListener {
	final DeleteClickListener2 owner;

	CancelDeleteClickListener(DeleteClickListener2 deleteclicklistener) {
		owner = deleteclicklistener;
	}

	public void onClick(View view) {
		owner.activity.canclebuttonAlert();
	}
}
