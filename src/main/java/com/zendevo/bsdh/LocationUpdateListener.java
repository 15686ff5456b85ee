/*
 * Location callback that copies each usable fix into the shared AppConfig.currentLocation, which
 * the route search, distance and station display code reads.
 */
package com.zendevo.bsdh;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.selvotix.utils.AppConfig;

/**
 * 定位监听类
 *
 */
public class LocationUpdateListener implements BDLocationListener {
	
	final BDDTActivity activity;
	
	public LocationUpdateListener(BDDTActivity activity){
		this.activity = activity;
	};
	
	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null) {
			return;
		}
        
		// Boxed Doubles are used so toString() can be checked; Double.toString switches to
		// exponent form for magnitudes below 0.001 or at least 10^7, so 0.0 gives "0.0" and
		// passes, while 1.0E-4 contains 'E' and the fix is dropped, keeping the previous location.
		Double lng = location.getLongitude();
		Double lat = location.getLatitude();
		
		String lngStr = lng.toString();
		String latStr = lat.toString();
		
		// 科学计数法表示的坐标视为无效定位
		if (!(lngStr.contains("E") || latStr.contains("E"))) {
			AppConfig.currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
		}
	}
}
