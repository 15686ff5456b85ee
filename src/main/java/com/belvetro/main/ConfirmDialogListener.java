/*
 * Positive button of the success "1" notice dialog from SzrsLoginCallback; confirming only
 * dismisses the dialog and takes no other action.
 */
package com.belvetro.main;

import android.content.DialogInterface;

	class ConfirmDialogListener implements DialogInterface.OnClickListener {
		final SzrsLoginCallback owner;

		ConfirmDialogListener(SzrsLoginCallback owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}
