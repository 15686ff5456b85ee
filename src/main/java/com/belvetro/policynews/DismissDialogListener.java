/*
 * Closes the late-fee result dialog that CalcClickListener shows when its confirm button is
 * pressed.
 */
package com.belvetro.policynews;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener{
final CalcClickListener listener;

DismissDialogListener(CalcClickListener listener){
	this.listener = listener;
}

public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
}
}
