/*
 * Click listener that ends LdpjActivity through finish(), with no other state change.
 */
package com.belvetro.leave;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
	final LdpjActivity activity;

	FinishClickListener2(LdpjActivity ldpjActivity) {
		this.activity = ldpjActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
