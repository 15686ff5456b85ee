// A plain stand-in for the Baidu SDK, written for this build because the SDK is not served on Maven
// Central and its map/location engine cannot run here. Only the members the app calls.
// Overlays, the shown InfoWindow, the map centre and the listeners are kept in memory; the
// getters marked "stand-in" let tests see them.
package com.baidu.mapapi.map;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	private final MapView mapView;
	private final List<Marker> markers = new ArrayList<Marker>();
	private InfoWindow infoWindow;
	private OnMarkerClickListener markerClickListener;
	private OnMapClickListener mapClickListener;
	private LatLng center = new LatLng(0, 0);

	BaiduMap(MapView mapView) {
		this.mapView = mapView;
	}

	public Marker addOverlay(MarkerOptions options) {
		Marker marker = new Marker(this, options.position);
		markers.add(marker);
		return marker;
	}

	void removeMarker(Marker marker) {
		markers.remove(marker);
	}

	/** Removes every overlay and the InfoWindow. */
	public void clear() {
		markers.clear();
		hideInfoWindow();
	}

	public void setMapStatus(MapStatusUpdate update) {
		center = update.target;
	}

	public void animateMapStatus(MapStatusUpdate update) {
		setMapStatus(update);
	}

	public void setMyLocationEnabled(boolean enabled) {
	}

	public void setMyLocationData(MyLocationData data) {
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void showInfoWindow(InfoWindow window) {
		hideInfoWindow();
		infoWindow = window;
		mapView.addView(window.getView(), new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void hideInfoWindow() {
		if (infoWindow != null) {
			mapView.removeView(infoWindow.getView());
			infoWindow = null;
		}
	}

	public Projection getProjection() {
		return new Projection(center, mapView.getWidth(), mapView.getHeight());
	}

	/** Stand-in: the markers on the map, in the order added. */
	public List<Marker> getMarkers() {
		return new ArrayList<Marker>(markers);
	}

	/** Stand-in: the InfoWindow shown, or null. */
	public InfoWindow getInfoWindow() {
		return infoWindow;
	}

	/** Stand-in: the registered marker click listener. */
	public OnMarkerClickListener getOnMarkerClickListener() {
		return markerClickListener;
	}

	/** Stand-in: the registered map click listener. */
	public OnMapClickListener getOnMapClickListener() {
		return mapClickListener;
	}
}
