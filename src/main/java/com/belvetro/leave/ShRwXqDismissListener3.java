/*
 * Dialog button handler whose click only dismisses the dialog; its ShRwXqActivity field is not
 * used here.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class ShRwXqDismissListener3 implements android.content.DialogInterface.OnClickListener
{
	final ShRwXqActivity activity;
	
	ShRwXqDismissListener3(ShRwXqActivity rwshxqactivity) {
		super();
		activity = rwshxqactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
