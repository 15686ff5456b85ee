/*
 * Copies a tapped map position into the correction form's latitude and longitude fields without
 * placing a marker. Taps on points of interest are not handled and return false.
 */
package com.belvetro.coordinatecorrection;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

/*
 * 点击校正页地图事件
 */
class MapClickListener implements BaiduMap.OnMapClickListener {

	final Coordinatecorrection_Map activity;

	MapClickListener(Coordinatecorrection_Map activity) {
		this.activity = activity;
	}

	@Override
	public void onMapClick(LatLng point) {
		// These two fields are what checkAndSave checks and what submitUpdate sends, so a tap
		// changes the coordinates that will be saved.
		activity.latEdit.setText(new StringBuilder(String.valueOf(point.latitude)).toString());
		activity.lonEdit.setText(new StringBuilder(String.valueOf(point.longitude)).toString());
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		return false;
	}

}
