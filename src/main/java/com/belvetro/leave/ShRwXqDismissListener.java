/*
 * Dialog button handler that only dismisses its dialog; the stored ShRwXqActivity is not used by
 * the click.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class ShRwXqDismissListener implements android.content.DialogInterface.OnClickListener
{
	final ShRwXqActivity activity;
	
	ShRwXqDismissListener(ShRwXqActivity rwshxqactivity) {
		super();
		activity = rwshxqactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
