/*
 * Confirm button of the delete prompt: keeps the '#'-joined ids and type from
 * DeleteClickListener2, calls canclebuttonAlert first, then hands both to deleteTask.
 */
package com.belvetro.leave;

import android.view.View;

class ConfirmDeleteClickListener implements
		android.view.View.OnClickListener {
	final DeleteClickListener2 owner;
	private final String keyword;
	private final String type;

	ConfirmDeleteClickListener(DeleteClickListener2 deleteclicklistener,
			String s, String s1) {
		owner = deleteclicklistener;
		keyword = s;
		type = s1;
	}

	public void onClick(View view) {
		owner.activity.canclebuttonAlert();
		owner.activity.deleteTask(keyword, type);
	}
}
