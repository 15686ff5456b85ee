/*
 * Confirm button of the void alert: closes the alert, then calls cancelItem with the captured id
 * and an empty second argument.
 */
package com.belvetro.leave;

import android.view.View;

class VoidConfirmListener implements View.OnClickListener {
	final VoidClickListener parent;
	private final String id;

	VoidConfirmListener(VoidClickListener parent, String id) {
		this.parent = parent;
		this.id = id;
	}

	@Override
	public void onClick(View arg0) {
		parent. activity.canclebuttonAlert();
		parent. activity.cancelItem(id, "");

	}
}
