// A plain stand-in for the Baidu SDK, written for this build because the SDK is not served on Maven
// Central and its map/location engine cannot run here. Only the members the app calls.
// After start() and after each request while started, one fix is delivered to the registered
// listeners on the main looper. The fix comes from the system property "baidu.location"
// ("lat,lng"), else 36.621356,117.008187 (the app's own default position).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		started = true;
		deliver();
	}

	public void stop() {
		started = false;
		handler.removeCallbacksAndMessages(null);
	}

	public int requestLocation() {
		return deliver();
	}

	public int requestOfflineLocation() {
		return deliver();
	}

	private int deliver() {
		if (!started) {
			return 1;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				String[] latLng = System.getProperty("baidu.location", "36.621356,117.008187").split(",");
				BDLocation location = new BDLocation();
				location.setLatitude(Double.parseDouble(latLng[0].trim()));
				location.setLongitude(Double.parseDouble(latLng[1].trim()));
				location.setRadius(10f);
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(location);
				}
			}
		});
		return 0;
	}
}
