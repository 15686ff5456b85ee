package com.belvetro.leave;

import android.view.View;

class CancelSubmitClickListener2 implements
		android.view.View.OnClickListener {
	final ConfirmClickListener owner;

	CancelSubmitClickListener2(
			ConfirmClickListener confirmclicklistener) {
		owner = confirmclicklistener;
	}

	/**
	 * Only closes the alert; the checked rows keep their state.
	 */
	public void onClick(View view) {
		owner.activity.canclebuttonAlert();
	}
}
