/*
 * Initializes the map SDK, reads the office coordinates from the intent, then asks the location
 * client for a fix; the first fix starts a driving search from there to the office, and the
 * result's first route is drawn on the map and zoomed to.
 */
package com.belvetro.tool;

import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * Driving route from the current location to the tax office picked in Activity_AddressList:
 * "jd" is its longitude, "wd" its latitude, "mc" its name (the title).
 */
public class RoutePlanActivity extends BaseActivity {
	MapView mapView;
	LocationClient locationClient;
	RoutePlanSearch routeSearch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The map SDK has to be initialized with the application context before the layout holding
		// the MapView is inflated.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.routeplan);
		addBackListener();
		setTitle(getIntent().getStringExtra("mc"));
		mapView = (MapView) findViewById(R.id.bmapView);
		// LatLng takes latitude first, so "wd" goes before "jd"; both extras must be decimal
		// strings, since a missing or non-numeric one makes parseDouble throw and onCreate fail.
		final LatLng office = new LatLng(Double.parseDouble(getIntent().getStringExtra("wd")),
				Double.parseDouble(getIntent().getStringExtra("jd")));
		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
			public void onGetDrivingRouteResult(DrivingRouteResult result) {
				// Null or empty route lines leave the map unchanged; when there are several
				// routes, only the first is drawn.
				if (result.getRouteLines() != null && !result.getRouteLines().isEmpty()) {
					DrivingRouteOverlay overlay = new DrivingRouteOverlay(mapView.getMap());
					overlay.setData(result.getRouteLines().get(0));
					overlay.addToMap();
					overlay.zoomToSpan();
				}
			}

			public void onGetTransitRouteResult(TransitRouteResult result) {
			}

			public void onGetWalkingRouteResult(WalkingRouteResult result) {
			}
		});
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new BDLocationListener() {
			public void onReceiveLocation(BDLocation location) {
				// Stopping on the first fix makes the search run from that fix rather than being
				// repeated on later location updates.
				locationClient.stop();
				LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
				routeSearch.drivingSearch(new DrivingRoutePlanOption().from(PlanNode.withLocation(here))
						.to(PlanNode.withLocation(office)));
			}
		});
		locationClient.start();
	}

	@Override
	protected void onDestroy() {
		locationClient.stop();
		mapView.onDestroy();
		super.onDestroy();
	}
}
