/*
 * Forwards a tap on the attached view to GpxxcxActivity.openResultList.
 */
package com.belvetro.sscx.activity;

import android.view.View;
import android.view.View.OnClickListener;

class GpxxcxQueryClickListener implements OnClickListener {

	final GpxxcxActivity activity;

	GpxxcxQueryClickListener(final GpxxcxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openResultList();
	}

}
