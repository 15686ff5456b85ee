/*
 * Click handler that forwards each tap to YuyueLogActivity.canclebuttonAlert; it keeps no state of
 * its own.
 */
package com.callerix.zhongshui.activity;

import android.view.View;

class YuyueLogCancelListener implements View.OnClickListener
{
	final YuyueLogActivity activity;

	YuyueLogCancelListener(YuyueLogActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		this.activity.canclebuttonAlert();
	}

}
