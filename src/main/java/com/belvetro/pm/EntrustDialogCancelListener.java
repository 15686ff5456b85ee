/*
 * Handles the negative button of the choose-an-agent dialog built by EntrustLookupCallback. It
 * cancels the dialog and then refreshes the warn list's reminder status.
 */
package com.belvetro.pm;

import android.content.DialogInterface;

class EntrustDialogCancelListener implements DialogInterface.OnClickListener {
	final private EntrustLookupCallback entrustCallback;
	
	EntrustDialogCancelListener(EntrustLookupCallback entrustCallback) {
		this.entrustCallback = entrustCallback;
	}

		@Override  
        public void onClick(DialogInterface dialog, int which) {  
            // The dialog is cancelled before the refresh, matching the order EntrustCancelListener
            // uses for the alert case.
            dialog.cancel();
            this.entrustCallback.listActivity.updateRemindStatus();
        } 
}
