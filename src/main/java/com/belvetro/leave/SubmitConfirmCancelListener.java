/*
 * Negative-button handler of the submit confirmation dialog; it only closes the dialog, so
 * choosing 取消 never calls approve.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class SubmitConfirmCancelListener implements android.content.DialogInterface.OnClickListener
{
	final SubmitConfirmClickListener clickListener;
	
	SubmitConfirmCancelListener(SubmitConfirmClickListener submitconfirmclicklistener) {
		super();
		clickListener = submitconfirmclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
