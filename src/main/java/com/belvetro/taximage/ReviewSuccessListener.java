/*
 * Handles the confirm button of the alert shown after a successful review. It dismisses the alert,
 * clears any open reason panel, returns result 1071 and finishes the detail screen.
 */
package com.belvetro.taximage;

import android.view.View;

class ReviewSuccessListener implements View.OnClickListener {
	final DetailReviewCallback parent;

	ReviewSuccessListener(DetailReviewCallback detailReviewCallback) {
		this.parent = detailReviewCallback;
	}

	public void onClick(View v) {
		this.parent.activity.canclebuttonAlert();
		// An open reason panel is hidden and its text cleared.
		if (this.parent.activity.reasonLayout
				.getVisibility() == View.VISIBLE) {
			this.parent.activity.reasonLayout
					.setVisibility(View.GONE);
			this.parent.activity.reasonEdit
					.setText("");
		}
		// The task list started this screen with request code 1070 and receives 1071 here.
		this.parent.activity
				.setResult(
						1071);
		this.parent.activity.finish();
	}
}
