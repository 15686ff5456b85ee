/*
 * Confirm button of the submit alert: closes the alert, then passes the captured id and pkey to
 * submitItem.
 */
package com.belvetro.leave;

import android.view.View;

class SubmitConfirmListener2 implements View.OnClickListener {
	final SubmitClickListener4 parent;
	private final String id;
	private final String pkey;

	SubmitConfirmListener2(SubmitClickListener4 parent, String id, String pkey) {
		this.parent = parent;
		this.id = id;
		this.pkey = pkey;
	}

	@Override
	public void onClick(View v) {
		parent. activity.canclebuttonAlert();
		parent. activity.submitItem(id, pkey);
	} 
}
