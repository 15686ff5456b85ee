package com.belvetro.taximage;

import android.view.View;

class ShowRefusePanelListener implements View.OnClickListener {
	final TaxImage_Rwsh_Detail activity;

	ShowRefusePanelListener(
			TaxImage_Rwsh_Detail detail) {
		this.activity = detail;
	}

	public void onClick(View v) {
		// This shows the panel holding the return reason field.
		activity.reasonLayout.setVisibility(View.VISIBLE);
	}
}
