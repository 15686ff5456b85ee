/*
 * Click handler that only closes the button alert on YuYueJieshouActivity; it holds the activity
 * itself rather than a callback owner.
 */
package com.callerix.zhongshui.activity;

import android.view.View;

class YuYueJieshouDismissListener implements View.OnClickListener {

	final YuYueJieshouActivity activity;
	
	YuYueJieshouDismissListener(YuYueJieshouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.canclebuttonAlert();
	}
}
