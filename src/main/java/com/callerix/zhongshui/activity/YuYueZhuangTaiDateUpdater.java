/*
 * Posted by YuYueZhuangTaiDatePickClickListener; when run, it copies the activity's pendingDate,
 * read at that moment, onto the listener's button.
 */
package com.callerix.zhongshui.activity;

/**
 * 我的预约状态
 */	
class YuYueZhuangTaiDateUpdater implements Runnable{

	final YuYueZhuangTaiDatePickClickListener owner;
	
	/**
	 * 我的预约状态
	 * @param owner
	 */	
	YuYueZhuangTaiDateUpdater(YuYueZhuangTaiDatePickClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.button.setText(owner.activity.pendingDate);
	}
}
