// A plain stand-in for the Baidu SDK, written for this build because the SDK is not served on Maven
// Central and its map/location engine cannot run here. Only the members the app calls.
// The map is a plain FrameLayout: nothing is drawn; its BaiduMap keeps the overlays in memory and
// puts a shown InfoWindow's view inside this layout.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

	private final BaiduMap map = new BaiduMap(this);

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaiduMap getMap() {
		return map;
	}

	public void setScaleControlPosition(Point point) {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}
}
