/*
 * Dialog button that empties the activity's time text and dismisses the dialog. Setting count to 1
 * makes DateSelectListener blank the text it would otherwise set.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class ClearDateListener2 implements DialogInterface.OnClickListener {

	final KaoHeYiChangActivity activity;

	ClearDateListener2(KaoHeYiChangActivity a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.timeText.setText("");
		activity.count = 1;
		dialog.dismiss();
	}
}
