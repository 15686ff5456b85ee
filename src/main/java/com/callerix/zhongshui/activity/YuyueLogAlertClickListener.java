/*
 * Button handler for the alerts YuyueLogQueryCallback shows on failure or on an empty result; a
 * click only closes the alert.
 */
package com.callerix.zhongshui.activity;

import android.view.View;

/**
 * 预约记录
 */	
class YuyueLogAlertClickListener implements View.OnClickListener{

	final YuyueLogQueryCallback owner;
	
	/**
	 * 预约记录
	 * @param owner
	 */	
	YuyueLogAlertClickListener(YuyueLogQueryCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.activity.canclebuttonAlert();
	}
}
