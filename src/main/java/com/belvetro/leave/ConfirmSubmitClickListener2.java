package com.belvetro.leave;

import android.view.View;

class ConfirmSubmitClickListener2 implements
		android.view.View.OnClickListener {
	final ConfirmClickListener owner;
	private final String keyword;
	private final String type;

	ConfirmSubmitClickListener2(
			ConfirmClickListener confirmclicklistener,
			String s, String s1) {
		owner = confirmclicklistener;
		keyword = s;
		type = s1;
	}

	/**
	 * Closes the alert before submitting. The shown caller passes an empty type.
	 */
	public void onClick(View view) {
		owner.activity.canclebuttonAlert();
		owner.activity.submitTask(keyword, type);
	}
}
