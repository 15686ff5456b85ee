/*
 * Passes a tap on a row of YuYueZhuangTaiActivity's list to the activity's openDetail with the
 * tapped position. All detail handling stays in the activity.
 */
package com.callerix.zhongshui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 我的预约状态
 */	
class YuYueZhuangTaiItemClickListener implements AdapterView.OnItemClickListener{
	final YuYueZhuangTaiActivity activity;
	

	/**
	 * 我的预约状态
	 * @param activity
	 */	
	YuYueZhuangTaiItemClickListener(YuYueZhuangTaiActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		activity.openDetail(position);
	}
}
