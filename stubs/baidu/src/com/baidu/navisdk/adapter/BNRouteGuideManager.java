// A plain stand-in for the Baidu SDK, written for this build because the SDK is not served on Maven
// Central and its map/location engine cannot run here. Only the members the app calls.
// There is no guidance engine: every call does nothing and onCreate gives no view.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public class BNRouteGuideManager {

	public interface OnNavigationListener {
		void onNaviGuideEnd();

		void notifyOtherAction(int actionType, int arg1, int arg2, Object obj);
	}

	public static class CustomizedLayerItem {
		public CustomizedLayerItem(double longitude, double latitude,
				BNRoutePlanNode.CoordinateType coordinateType, Drawable icon, int alignType) {
		}
	}

	private static final BNRouteGuideManager INSTANCE = new BNRouteGuideManager();

	public static BNRouteGuideManager getInstance() {
		return INSTANCE;
	}

	public View onCreate(Activity activity, OnNavigationListener listener) {
		return null;
	}

	public void onStop() {
	}

	public void onBackPressed(boolean isNaviBegin) {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}

	public void setCustomizedLayerItems(List<CustomizedLayerItem> items) {
	}

	public void showCustomizedLayer(boolean show) {
	}
}
