package com.belvetro.utils;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	private final Dialog dialog;

	DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Acts on the dialog that shows this button, even when a newer one is current.
		dialog.dismiss();
	}
}
