/*
 * Navigation listener that closes the guidance activity once guidance ends; other navigation
 * actions are ignored.
 */
package com.zendevo.bsdh;

import com.baidu.navisdk.adapter.BNRouteGuideManager;

class NaviGuideListener implements BNRouteGuideManager.OnNavigationListener {

	final DHGuideActivity activity;
	
	NaviGuideListener(DHGuideActivity activity){
		this.activity = activity;
	};
	
	@Override
	public void onNaviGuideEnd() {
		
		this.activity.finish();
	}

	@Override
	public void notifyOtherAction(int actionType, int arg1, int arg2, Object obj) {
		
	}

}
