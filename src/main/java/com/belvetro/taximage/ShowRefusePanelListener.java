package com.belvetro.taximage;

import android.view.View;

class ShowRefusePanelListener implements View.OnClickListener {
	final TaxImage_Rwsh_Detail activity;

	ShowRefusePanelListener(
			TaxImage_Rwsh_Detail detail) {
		this.activity = detail;
	}

	public void onClick(View v) {
		// 0 is View.VISIBLE. This shows the panel holding the return reason field.
		activity.reasonLayout.setVisibility(0);
	}
}
