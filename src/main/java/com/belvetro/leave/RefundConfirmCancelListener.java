/*
 * Negative-button handler of the return confirmation dialog; it only closes the dialog, so
 * choosing 取消 never calls reject.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class RefundConfirmCancelListener implements android.content.DialogInterface.OnClickListener
{
	final RefundConfirmClickListener clickListener;
	
	RefundConfirmCancelListener(RefundConfirmClickListener refundconfirmclicklistener) {
		super();
		clickListener = refundconfirmclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
