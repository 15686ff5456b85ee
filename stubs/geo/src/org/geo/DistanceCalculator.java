// A small replacement for org.geo.DistanceCalculator, written for this build because no package
// for it is served on Maven Central: the great-circle (haversine) distance between two points.
package org.geo;

public class DistanceCalculator {

	private static final double EARTH_RADIUS = 6371000.0;

	/** Distance in metres between (lng1, lat1) and (lng2, lat2) in degrees; null if any is null. */
	public static Double calculate(Double lng1, Double lat1, Double lng2, Double lat2) {
		if (lng1 == null || lat1 == null || lng2 == null || lat2 == null) {
			return null;
		}
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
				* Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(a)));
	}
}
