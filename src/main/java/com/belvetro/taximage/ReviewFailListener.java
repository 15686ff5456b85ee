package com.belvetro.taximage;

import android.view.View;

class ReviewFailListener implements View.OnClickListener {
	final DetailReviewCallback parent;

	ReviewFailListener(DetailReviewCallback detailReviewCallback) {
		this.parent = detailReviewCallback;
	}

	public void onClick(View v) {
		this.parent.activity.canclebuttonAlert();
		// The screen stays open so the user can try again.
		this.parent.activity.reasonLayout.setVisibility(View.GONE);
	}
}
