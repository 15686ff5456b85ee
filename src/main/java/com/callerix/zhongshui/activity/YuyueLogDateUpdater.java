/*
 * Posted by YuyueLogDatePickClickListener; when run, it sets the listener's button text to
 * YuyueLogActivity's current pendingDate.
 */
package com.callerix.zhongshui.activity;

/**
 * 预约记录
 */	
class YuyueLogDateUpdater implements Runnable{

	final YuyueLogDatePickClickListener owner;
	
	/**
	 * 预约记录
	 * @param owner
	 */	
	YuyueLogDateUpdater(YuyueLogDatePickClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.button.setText(owner.activity.pendingDate);
	}
}
