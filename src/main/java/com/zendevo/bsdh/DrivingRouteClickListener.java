/*
 * Click handler that starts a driving route search from the shared AppConfig.currentLocation to
 * the destination fixed at construction, using the fragment's routeSearch; the route result comes
 * back through whatever listener that search object holds.
 */
package com.zendevo.bsdh;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.selvotix.utils.AppConfig;

class DrivingRouteClickListener implements View.OnClickListener {
	
	final BDDHMapFragment fragment;
	private final LatLng destination;
	
	DrivingRouteClickListener(BDDHMapFragment fragment, LatLng destination) {
		this.fragment = fragment;
		this.destination = destination;
	}

	@Override
	public void onClick(View view) {
		// currentLocation stays null until LocationUpdateListener stores a first usable fix, so
		// until then a click only shows a wait message and no search is made.
		if (AppConfig.currentLocation != null) {
			PlanNode stNode = PlanNode.withLocation(AppConfig.currentLocation);
			PlanNode enNode = PlanNode.withLocation(this.destination);
			this.fragment.routeSearch.drivingSearch((new DrivingRoutePlanOption().from(stNode).to(enNode)));
		} else {
			Toast.makeText(this.fragment.context, "GPS定位中,请稍等!", Toast.LENGTH_LONG).show();
		}
	}

}
