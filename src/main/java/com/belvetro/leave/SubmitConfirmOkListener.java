/*
 * Positive-button handler of the submit confirmation dialog: it calls approve on ShRwXqActivity
 * through the click listener that built the dialog, then closes the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class SubmitConfirmOkListener implements android.content.DialogInterface.OnClickListener
{
	final SubmitConfirmClickListener clickListener;
	
	SubmitConfirmOkListener(SubmitConfirmClickListener submitconfirmclicklistener) {
		super();
		clickListener = submitconfirmclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		clickListener.activity.approve();
		dialog.dismiss();
	}

}
