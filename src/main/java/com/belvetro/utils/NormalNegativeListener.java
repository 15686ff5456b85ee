/*
 * Forwards a cancel-button click to the NormalDialogBuilder's negativeListener with the dialog and
 * BUTTON_NEGATIVE, reading that field on each click.
 */
package com.belvetro.utils;

import android.content.DialogInterface;
import android.view.View;

class NormalNegativeListener implements View.OnClickListener {
	final NormalDialogBuilder builder;
	private final NormalDialog dialog;

	NormalNegativeListener(NormalDialogBuilder builder, NormalDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
	}
}
