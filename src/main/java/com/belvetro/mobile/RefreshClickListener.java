/*
 * On click, shows the activity's common dialog before calling verifyDeclaration, so the dialog is
 * visible before the check starts.
 */
package com.belvetro.mobile;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final SmallscaleTaxDeclarationActivity activity;

	RefreshClickListener(SmallscaleTaxDeclarationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.showCommonDialog();
		
		activity.verifyDeclaration();

	}
}
