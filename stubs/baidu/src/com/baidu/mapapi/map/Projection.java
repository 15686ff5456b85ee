// A plain stand-in for the Baidu SDK, written for this build because the SDK is not served on Maven
// Central and its map/location engine cannot run here. Only the members the app calls.
// Maps LatLng to screen points linearly around the map centre (which sits at the view's middle),
// at a fixed scale.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {

	private static final double PIXELS_PER_DEGREE = 100000;

	private final LatLng center;
	private final int width;
	private final int height;

	Projection(LatLng center, int width, int height) {
		this.center = center;
		this.width = width;
		this.height = height;
	}

	public Point toScreenLocation(LatLng latLng) {
		return new Point(
				(int) Math.round(width / 2.0 + (latLng.longitude - center.longitude) * PIXELS_PER_DEGREE),
				(int) Math.round(height / 2.0 - (latLng.latitude - center.latitude) * PIXELS_PER_DEGREE));
	}

	public LatLng fromScreenLocation(Point point) {
		return new LatLng(center.latitude - (point.y - height / 2.0) / PIXELS_PER_DEGREE,
				center.longitude + (point.x - width / 2.0) / PIXELS_PER_DEGREE);
	}
}
