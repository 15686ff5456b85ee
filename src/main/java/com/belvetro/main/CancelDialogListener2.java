/*
 * Negative button of the set-password dialog that SzrsLoginCallback builds; a click only dismisses
 * the dialog and never reads owner.
 */
package com.belvetro.main;

import android.content.DialogInterface;

	class CancelDialogListener2 implements DialogInterface.OnClickListener {
		final SzrsLoginCallback owner;

		CancelDialogListener2(SzrsLoginCallback owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}
