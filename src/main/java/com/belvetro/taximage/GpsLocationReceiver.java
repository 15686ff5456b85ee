/*
 * Receives location fixes and writes them into GetQYGPSActivity only while its locating flag is
 * set, so fixes that arrive at other times are ignored. A good fix fills the collect views, and on
 * the first load also the edit views; both outcomes clear locating and firstLoad.
 */
package com.belvetro.taximage;

import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class GpsLocationReceiver implements BDLocationListener {

    final GetQYGPSActivity activity;

    public GpsLocationReceiver(GetQYGPSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        try {
            if (location == null) {
                return;
            }
            if (activity.locating) {
                // A latitude or longitude whose text equals this sentinel counts as a failed fix.
                // The user is told to enable GPS together with the network, and locating stops, so
                // a new locate request is needed.
                if (String.valueOf(location.getLatitude()).equals("4.9E-324") || String.valueOf(location.getLongitude()).equals("4.9E-324")) {
                    Toast.makeText(activity.context, "定位失败！请启用GPS，并使用网络配合定位！", Toast.LENGTH_SHORT).show();
                    activity.locating = false;
                    if (activity.firstLoad) {
                        activity.firstLoad = false;
                    }
                } else {
                    activity.lat = location.getLatitude();
                    activity.lon = location.getLongitude();
                    activity.lonView.setText(activity.lon.toString());
                    activity.latView.setText(activity.lat.toString());
                    if (activity.firstLoad) {
                        activity.firstLoad = false;
                        activity.lonFView.setText(activity.lon.toString());
                        activity.latFView.setText(activity.lat.toString());
                    }
                    activity.locating = false;
                }
            }
        } catch (Exception e) {
            activity.finish();
        }
    }

}
