/*
 * Closes QingJiaShenHeDetailActivity without calling setResult, unlike ApprovalResultCallBack,
 * which sets result 2 before finishing.
 */
package com.belvetro.leave;

import android.view.View;

class CloseClickListener3 implements View.OnClickListener {
	final QingJiaShenHeDetailActivity owner;

	CloseClickListener3(QingJiaShenHeDetailActivity qingJiaShenHeDetailActivity) {
		this.owner=qingJiaShenHeDetailActivity;
	}

	@Override
	public void onClick(View arg0) {
		owner.finish();
	}
}
