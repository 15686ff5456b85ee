/*
 * Positive-button handler of the return confirmation dialog: it reaches ShRwXqActivity through the
 * click listener that built the dialog, calls reject, then closes the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class RefundConfirmOkListener implements android.content.DialogInterface.OnClickListener
{
	final RefundConfirmClickListener clickListener;
	
	RefundConfirmOkListener(RefundConfirmClickListener refundconfirmclicklistener) {
		super();
		clickListener = refundconfirmclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		clickListener.activity.reject();
		dialog.dismiss();
	}

}
