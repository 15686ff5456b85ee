/*
 * Click handler that finishes the Activity returned by getActivity() on the held
 * QingXiuJiaDaiShenHeActivity.
 */
package com.belvetro.leave;

import android.view.View;
import android.view.View.OnClickListener;

class FinishClickListener4 implements OnClickListener {
	final QingXiuJiaDaiShenHeActivity activity;

	FinishClickListener4(
			QingXiuJiaDaiShenHeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getActivity().finish();
	}
}
