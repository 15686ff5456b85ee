/*
 * Driving-route overlay whose start and end markers follow the owning map fragment's
 * canShowMarkers flag: when the flag is set the bundled start and end icons are returned,
 * otherwise both getters return null.
 */
package com.zendevo.bsdh;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.welrozo.R;

class CustomDrivingRouteOverlay extends DrivingRouteOverlay {
	
	final BDDHMapFragment fragment;
	
	public CustomDrivingRouteOverlay(BDDHMapFragment fragment, BaiduMap baiduMap) {
		super(baiduMap);
		this.fragment = fragment;
	}

	@Override
	public BitmapDescriptor getStartMarker() {
		// The flag is read on every call rather than stored, so a change takes effect the next
		// time the overlay asks for a marker.
		if(this.fragment.canShowMarkers){
			return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
		}
        return null;
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
    	if(this.fragment.canShowMarkers){
    		return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
    	}
        return null;
    }
}
