/*
 * Confirm button of the submit prompt: keeps the '#'-joined ids and type from
 * SubmitClickListener7, calls canclebuttonAlert first, then hands both to submitTask.
 */
package com.belvetro.leave;

import android.view.View;

class ConfirmSubmitClickListener2 implements
		android.view.View.OnClickListener {
	final SubmitClickListener7 owner;
	private final String keyword;
	private final String type;

	ConfirmSubmitClickListener2(
			SubmitClickListener7 confirmclicklistener,
			String s, String s1) {
		owner = confirmclicklistener;
		keyword = s;
		type = s1;
	}

	public void onClick(View view) {
		owner.activity.canclebuttonAlert();
		owner.activity.submitTask(keyword, type);
	}
}
