// A plain stand-in for the Baidu SDK, written for this build because the SDK is not served on Maven
// Central and its map/location engine cannot run here. Only the members the app calls.
// There is no navigation engine: init reports success at once and launchNavigator jumps straight
// to the guide screen.
package com.baidu.navisdk.adapter;

import android.app.Activity;

import java.util.List;

public class BaiduNaviManager {

	public interface NaviInitListener {
		void initSuccess();

		void initStart();

		void initFailed();

		void onAuthResult(int status, String msg);
	}

	public interface RoutePlanListener {
		void onJumpToNavigator();

		void onRoutePlanFailed();
	}

	private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();

	public static BaiduNaviManager getInstance() {
		return INSTANCE;
	}

	public void setNativeLibraryPath(String path) {
	}

	public void init(Activity activity, String sdcardRootPath, String appFolderName,
			NaviInitListener listener, Object ttsCallback) {
		listener.initStart();
		listener.onAuthResult(0, "");
		listener.initSuccess();
	}

	public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference,
			boolean isGPSNavi, RoutePlanListener listener) {
		listener.onJumpToNavigator();
		return true;
	}
}
