/*
 * Dialog button handler that simply dismisses its dialog; the ShRwXqActivity it holds plays no
 * part in the click.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class ShRwXqDismissListener2 implements android.content.DialogInterface.OnClickListener
{
	final ShRwXqActivity activity;
	
	ShRwXqDismissListener2(ShRwXqActivity rwshxqactivity) {
		super();
		activity = rwshxqactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
