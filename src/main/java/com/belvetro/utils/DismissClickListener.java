package com.belvetro.utils;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		// Acts on whatever dialog is current at click time, not necessarily the one showing this
		// button.
		if (DialogHelper.currentDialog != null) {
			DialogHelper.currentDialog.dismiss();
		}
	}
}
