/*
 * Click handler handed to the no-data alert in YuyueStatusCallback; a tap calls canclebuttonAlert
 * on that callback's activity.
 */
package com.callerix.zhongshui.activity;

import android.view.View;

class CancelAlertListener implements View.OnClickListener
{
	final YuyueStatusCallback callback;

	CancelAlertListener(YuyueStatusCallback callback)
	{
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		this.callback.activity.canclebuttonAlert();
	}

}
