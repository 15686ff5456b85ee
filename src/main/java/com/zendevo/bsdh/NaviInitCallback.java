/*
 * Navigation init listener whose only active step is the key check: it stores a success text, or a
 * failure text with the SDK's message appended, in the activity's authMessage and then posts a
 * NaviAuthRunnable to the UI thread.
 */
package com.zendevo.bsdh;

import com.baidu.navisdk.adapter.BaiduNaviManager;

/**
 * 导航初始化回调
 *
 */
class NaviInitCallback implements BaiduNaviManager.NaviInitListener {
	
	final BDDTActivity activity;
	
	NaviInitCallback(BDDTActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void initSuccess() {
	}

	@Override
	public void initStart() {
	}

	@Override
	public void initFailed() {
	}

	@Override
	public void onAuthResult(int status, String msg) {
		if (0 == status) {
			this.activity.authMessage = "key校验成功!";
		} else {
			this.activity.authMessage = "key校验失败, " + msg;
		}
		 
		this.activity.runOnUiThread(new NaviAuthRunnable(this));
	}
}
