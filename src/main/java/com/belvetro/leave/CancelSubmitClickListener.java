/*
 * Negative-button handler for the evaluation submit confirmation. Its only action is to dismiss
 * the dialog, so nothing is submitted.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class CancelSubmitClickListener implements DialogInterface.OnClickListener
{
	final  PjSubmitClickListener owner;
	CancelSubmitClickListener(PjSubmitClickListener owner){
		this.owner=owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
