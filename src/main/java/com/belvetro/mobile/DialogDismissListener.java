/*
 * Closes the activity's shared commonDialog when its button is pressed, reaching the activity
 * through the ReasonDialogCallback that built the dialog; which button was pressed is ignored.
 */
package com.belvetro.mobile;

import android.content.DialogInterface;

class DialogDismissListener implements
		android.content.DialogInterface.OnClickListener {
	final ReasonDialogCallback callback;

	DialogDismissListener(ReasonDialogCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.activity.commonDialog.cancel();
	}
}
