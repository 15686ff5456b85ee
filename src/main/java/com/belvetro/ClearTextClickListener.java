/*
 * Negative-button handler for the month picker opened by DateDialogTouchListener: it empties the
 * bound EditText and then dismisses the dialog.
 */
package com.belvetro;

import android.content.DialogInterface;
import android.widget.EditText;

class ClearTextClickListener implements DialogInterface.OnClickListener {
	final DateDialogTouchListener outer;
	private final EditText text;
	ClearTextClickListener(DateDialogTouchListener outer, EditText text) {
		super();
		this.outer = outer;
		this.text = text;
	}
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		text.setText("");
		arg0.dismiss();
	}
}
