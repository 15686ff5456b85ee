/*
 * Hosts the navigation guidance screen, whose view and lifecycle are delegated to
 * BNRouteGuideManager. onCreate reads the route node passed under the "routePlanNode" extra.
 * showLayer places a custom marker at that node on the guidance map. A NaviGuideHandler on the
 * main looper is created before the guide view, and each resume posts message 1 to it after 5000
 * ms.
 */
package com.zendevo.bsdh;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRouteGuideManager.CustomizedLayerItem;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class DHGuideActivity extends Activity {

	 
	/**
	 * 保存算路节点供诱导页面模块使用
	 */
	private BNRoutePlanNode routeNode = null;  

	private Handler handler   = null;


	/**
	 * With a route node, one item using the dh drawable is placed at the node's coordinates; with
	 * none, the activity finishes. showCustomizedLayer(true) runs in both cases.
	 */
	final void showLayer () {
		List<CustomizedLayerItem> items = new ArrayList<CustomizedLayerItem> ();
		if (routeNode != null) {
			items.add(new CustomizedLayerItem(routeNode.getLongitude(), routeNode.getLatitude(), routeNode.getCoordinateType(),
					getResources().getDrawable(R.drawable.dh), 1));
			BNRouteGuideManager.getInstance().setCustomizedLayerItems(items);
		}
		else {
			this.finish();
		}
		BNRouteGuideManager.getInstance().showCustomizedLayer(true);
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initHandler();
		int sdkVersion = Build.VERSION.SDK_INT;
		View view = BNRouteGuideManager.getInstance().onCreate(this, new NaviGuideListener(DHGuideActivity.this));
		// When the guide manager returns no view, no content view is set.
		if(view != null){
			setContentView(view);
		}
		Intent intent = this.getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				routeNode = (BNRoutePlanNode) bundle.getSerializable("routePlanNode");
			}
		}
	}

	private void initHandler() {
		if (this.handler == null) {
			this.handler = new NaviGuideHandler(DHGuideActivity.this ,getMainLooper());
		}
	}

	@Override
	protected void onStop() {
		BNRouteGuideManager.getInstance().onStop();
		super.onStop();
	}

	/**
	 * super is not called, so leaving the screen is left to the guide manager.
	 */
	@Override
	public void onBackPressed() {
		BNRouteGuideManager.getInstance().onBackPressed(false);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		BNRouteGuideManager.getInstance().onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);

	}

	@Override
	protected void onPause() {
		super.onPause();
		BNRouteGuideManager.getInstance().onPause();
		
	}

	@Override
	protected void onResume() {
		BNRouteGuideManager.getInstance().onResume();
		super.onResume();
		// When the handler already exists, message 1 is queued 5000 ms ahead. When it does not,
		// this resume only creates it and sends nothing.
		if(this.handler != null){
			this.handler.sendEmptyMessageDelayed(1, 5000);
		}
		else {
			initHandler();
		}

	}

	@Override
	protected void onDestroy() {
		BNRouteGuideManager.getInstance().onDestroy();
		super.onDestroy();
		
	}

}
