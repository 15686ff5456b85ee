// A plain stand-in for DrivingRouteOverlay, the Baidu SDK demo class apps copy into their code,
// written for this build because the SDK is not served on Maven Central. It puts a start and an
// end marker of the route line on the map (the stand-in map draws no lines).
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {

	private final BaiduMap map;
	private DrivingRouteLine routeLine;
	private final List<Marker> overlays = new ArrayList<Marker>();

	public DrivingRouteOverlay(BaiduMap map) {
		this.map = map;
	}

	public void setData(DrivingRouteLine line) {
		this.routeLine = line;
	}

	public BitmapDescriptor getStartMarker() {
		return null;
	}

	public BitmapDescriptor getTerminalMarker() {
		return null;
	}

	public final void addToMap() {
		if (routeLine == null) {
			return;
		}
		removeFromMap();
		overlays.add(map.addOverlay(new MarkerOptions()
				.position(routeLine.getStarting().getLocation()).icon(getStartMarker()).zIndex(10)));
		overlays.add(map.addOverlay(new MarkerOptions()
				.position(routeLine.getTerminal().getLocation()).icon(getTerminalMarker()).zIndex(10)));
	}

	public final void removeFromMap() {
		for (Marker marker : overlays) {
			marker.remove();
		}
		overlays.clear();
	}

	/** Centres the map between the start and the end. */
	public void zoomToSpan() {
		if (routeLine == null) {
			return;
		}
		LatLng a = routeLine.getStarting().getLocation();
		LatLng b = routeLine.getTerminal().getLocation();
		map.setMapStatus(MapStatusUpdateFactory.newLatLng(
				new LatLng((a.latitude + b.latitude) / 2, (a.longitude + b.longitude) / 2)));
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		return false;
	}
}
