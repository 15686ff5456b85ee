/*
 * Back-button handler that finishes QingJiaXiaoJiaActivity without setting a result code.
 */
package com.belvetro.leave;

import android.view.View;

class XiaoJiaBackClickListener implements View.OnClickListener {
	final QingJiaXiaoJiaActivity activity;

	XiaoJiaBackClickListener(QingJiaXiaoJiaActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
