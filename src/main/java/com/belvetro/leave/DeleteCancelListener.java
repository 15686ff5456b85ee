/*
 * Cancel handler for the delete confirmation built by DeleteTaskClickListener; it only closes the
 * dialog and deletes nothing.
 */
package com.belvetro.leave;

import android.view.View;

 class DeleteCancelListener implements View.OnClickListener {
	final DeleteTaskClickListener parent;

	DeleteCancelListener(DeleteTaskClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View view) {
		parent.activity.canclebuttonAlert();
	}
}
