/*
 * Cancel handler for the submit prompt built by SubmitClickListener7; it only calls the activity's
 * canclebuttonAlert and submits nothing.
 */
package com.belvetro.leave;

import android.view.View;

class CancelSubmitClickListener2 implements
		android.view.View.OnClickListener {
	final SubmitClickListener7 owner;

	CancelSubmitClickListener2(
			SubmitClickListener7 confirmclicklistener) {
		owner = confirmclicklistener;
	}

	public void onClick(View view) {
		owner.activity.canclebuttonAlert();
	}
}
