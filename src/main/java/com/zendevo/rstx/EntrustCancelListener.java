/*
 * Negative-button listener for the entrust confirmation dialog; it only dismisses the dialog held
 * by the activity, reached through the item-click listener that built it.
 */
package com.zendevo.rstx;

import android.content.DialogInterface;

/**
 *确认取消
 */
 class EntrustCancelListener implements android.content.DialogInterface.OnClickListener {

	EntrustCancelListener(WtrItemClickListener outer) {
		this.outer = outer;
	}

	final WtrItemClickListener outer;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		outer.activity.dialog.dismiss();
	}

}
