/*
 * On click, shows the submit activity's progress dialog and then calls submitDeclaration.
 * SubmitResultCallback later cancels that dialog.
 */
package com.belvetro.mobile;

import android.view.View;

class SubmitButtonClickListener implements View.OnClickListener {
	final SmallscaleSubmitActivity activity;

	SubmitButtonClickListener(SmallscaleSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.progressDialog.show();

		activity.submitDeclaration();

	}

}
