/*
 * Forwards a confirm-button click to the MessageDateDialogBuilder's positiveListener with the
 * dialog and BUTTON_POSITIVE. The field is read on each click, so it must be non-null at that
 * moment.
 */
package com.belvetro.utils;

import android.content.DialogInterface;
import android.view.View;

class MessageDatePositiveListener implements View.OnClickListener {

	final MessageDateDialogBuilder builder;
	private final DateDialog dialog;

	MessageDatePositiveListener(MessageDateDialogBuilder messageDateDialogBuilder, DateDialog dialog) {
		this.builder = messageDateDialogBuilder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}
}
