package com.belvetro.taximage;

import android.view.View;

class HideRefusePanelListener implements View.OnClickListener {
	final TaxImage_Rwsh_Detail activity;

	HideRefusePanelListener(
			TaxImage_Rwsh_Detail detail) {
		this.activity = detail;
	}

	public void onClick(View v) {
		// Any reason text already entered is kept.
		activity.reasonLayout.setVisibility(View.GONE);
	}
}
