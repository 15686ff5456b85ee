/*
 * Route planning listener that, when the navigation SDK is ready to guide, starts DHGuideActivity
 * with the node given at construction; a failed plan does nothing.
 */
package com.zendevo.bsdh;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;

/**
 * 算路成功回调
 *
 */
public class RoutePlanResultListener implements BaiduNaviManager.RoutePlanListener {
	
	final BDDTActivity activity;
	
	private BNRoutePlanNode routeNode = null;
	
	public RoutePlanResultListener(BDDTActivity activity, BNRoutePlanNode routeNode){
		this.activity = activity;
		this.routeNode = routeNode;
	};

	@Override
	public void onJumpToNavigator() {
		Intent intent = new Intent(activity, DHGuideActivity.class);
        Bundle bundle = new Bundle();
        // The node travels as a Serializable extra, so the guide activity must read it back under
        // the same "routePlanNode" key.
        bundle.putSerializable("routePlanNode", (BNRoutePlanNode) this.routeNode);
        intent.putExtras(bundle);
        activity.startActivity(intent);
	}

	@Override
	public void onRoutePlanFailed() {
	}

}
