/*
 * On a tap, starts WriWriteSelectActivity through an explicit Intent built from
 * WriteselectActivity, which is not finished and stays on the back stack below it.
 */
package com.belvetro.sscx.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class WriteselectOpenListener implements OnClickListener {
	final WriteselectActivity activity;

	WriteselectOpenListener(final WriteselectActivity activity) {
		this.activity = activity;
	}

	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, WriWriteSelectActivity.class);
		activity.startActivity(intent);
	}
}
