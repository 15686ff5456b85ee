/*
 * Forwards a click on the view it is attached to into the annex activity's saveData, and holds no
 * state of its own.
 */
package com.belvetro.mobile;

import android.view.View;

class AnnexActionClickListener implements View.OnClickListener {
	final SmallscaleEnterpriseAnnexActivity activity;

	AnnexActionClickListener(SmallscaleEnterpriseAnnexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
        activity.saveData();
	}
}
