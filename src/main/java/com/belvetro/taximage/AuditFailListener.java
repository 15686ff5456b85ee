package com.belvetro.taximage;

import android.view.View;

class AuditFailListener implements View.OnClickListener {
	final DetailAuditCallback parent;

	AuditFailListener(DetailAuditCallback detailAuditCallback) {
		this.parent = detailAuditCallback;
	}

	public void onClick(View v) {
		this.parent.activity.canclebuttonAlert();
		// The screen stays open so the user can try again.
		this.parent.activity.reasonLayout.setVisibility(View.GONE);
	}
}
