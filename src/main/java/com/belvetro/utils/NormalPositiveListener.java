/*
 * Forwards a confirm-button click to the NormalDialogBuilder's positiveListener with the dialog
 * and BUTTON_POSITIVE, reading that field on each click.
 */
package com.belvetro.utils;

import android.content.DialogInterface;
import android.view.View;

class NormalPositiveListener implements View.OnClickListener {

	final NormalDialogBuilder builder;
	private final NormalDialog dialog;

	NormalPositiveListener(NormalDialogBuilder builder, NormalDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}
}
