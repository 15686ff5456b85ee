/*
 * Forwards a cancel-button click to the builder's negativeListener with the dialog and
 * BUTTON_NEGATIVE. It reads that field at click time, not when the forwarder is constructed.
 */
package com.belvetro.utils;

import android.content.DialogInterface;
import android.view.View;

class DateNegativeListener implements View.OnClickListener {
	final DateDialogBuilder builder;
	private final DateDialog dialog;

	DateNegativeListener(DateDialogBuilder builder, DateDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
	}
}
