/*
 * Dialog button handler that only dismisses the dialog whose button was pressed and changes no
 * activity state.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class AlertDismissListener implements DialogInterface.OnClickListener {
	       final SubmitTaskClickListener3 parent;
	       AlertDismissListener(SubmitTaskClickListener3 parent){
	    	   this.parent = parent;
	       }
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
}
