/*
 * Forwards a tap on the attached view to FpyjcxActivity.openResultList; the tapped view is
 * ignored.
 */
package com.belvetro.sscx.activity;

import android.view.View;
import android.view.View.OnClickListener;

class FpyjcxQueryClickListener implements OnClickListener {

	final FpyjcxActivity activity;

	FpyjcxQueryClickListener(final FpyjcxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.openResultList();

	}

}
