/*
 * Positive-button handler of the save confirmation dialog: it calls saveOpinion on ShRwXqActivity
 * through the building click listener, then closes the dialog.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class SaveConfirmOkListener implements android.content.DialogInterface.OnClickListener
{
	final SaveConfirmClickListener clickListener;
	
	SaveConfirmOkListener(SaveConfirmClickListener saveconfirmclicklistener) {
		super();
		clickListener = saveconfirmclicklistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		clickListener.activity.saveOpinion();
		dialog.dismiss();
	}

}
