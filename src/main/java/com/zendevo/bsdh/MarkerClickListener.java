/*
 * Marker tap handler that asks the fragment to query the tapped station, ignoring taps on the
 * fragment's locationMarker.
 */
package com.zendevo.bsdh;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
	
	final BDDHMapFragment fragment;
	
	MarkerClickListener(BDDHMapFragment fragment){
		this.fragment = fragment;
	};

	@Override
	public boolean onMarkerClick(Marker marker) {
		if (marker != this.fragment.locationMarker) {
			this.fragment.queryStation(marker);
		}
		// Returning true marks the tap as consumed, so the map's default marker handling does not
		// run.
		return true;
	}
}
