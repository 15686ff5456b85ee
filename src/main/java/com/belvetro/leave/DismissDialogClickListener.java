/*
 * Dialog button handler whose only effect is to dismiss the clicked dialog, whichever button
 * triggered it.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener 
{

	final SaveTaskClickListener outer;

	DismissDialogClickListener(SaveTaskClickListener activity) 
	{
		this.outer=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}

}
