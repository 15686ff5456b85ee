/*
 * Negative-button handler of the save confirmation dialog; it only dismisses the dialog, so
 * saveOpinion is not called.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class SaveConfirmCancelListener implements android.content.DialogInterface.OnClickListener
{
	final SaveConfirmClickListener clickListener;
	
	SaveConfirmCancelListener(SaveConfirmClickListener saveconfirmclicklistener) {
		super();
		clickListener = saveconfirmclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
