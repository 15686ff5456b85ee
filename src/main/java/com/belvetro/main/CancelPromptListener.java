/*
 * Negative button of the notice dialog shown when the login reply's success field is "1"; a click
 * only dismisses the dialog.
 */
package com.belvetro.main;

import android.content.DialogInterface;

	class CancelPromptListener implements DialogInterface.OnClickListener {
		final SzrsLoginCallback owner;

		CancelPromptListener(SzrsLoginCallback owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}
