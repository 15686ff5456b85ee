/*
 * Receives location fixes for TakePicturesActivity, updating its gpsFixed flag and the global
 * AppConfig coordinates. A null location, or a coordinate whose text is "4.9E-324", counts as no
 * fix and also clears checkGps. Otherwise the coordinates are kept only when the current record's
 * URL flag is "Y", and a fix counts only if neither value is exactly zero. Any exception finishes
 * the activity.
 */
package com.belvetro.taximage;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.selvotix.utils.AppConfig;

public class TakePicturesLocationListener implements BDLocationListener {
    final TakePicturesActivity activity;

    public TakePicturesLocationListener(TakePicturesActivity activity){
        this.activity = activity;
    }

	@Override
	public void onReceiveLocation(BDLocation location) {
		try{
			if (location == null) {
				activity.gpsFixed = false;
				return;
			}else if((String.valueOf(location.getLatitude())).equals("4.9E-324") || (String.valueOf(location.getLongitude()).equals("4.9E-324"))){
				if (activity.checkGps) activity.checkGps = false;
				activity.gpsFixed = false;
				return;
			}
			
			// 经纬度标识
			if(AppConfig.currentRecord.getRecordUrl().equals("Y")){
				AppConfig.longitude = location.getLongitude();
				AppConfig.latitude = location.getLatitude();
				activity.gpsFixed = true;
				
				// The true set just above is overridden here: a longitude of 116.4 with a latitude
				// of 0 ends as not fixed.
				if (AppConfig.longitude == 0 || AppConfig.latitude ==0) { 
					activity.gpsFixed = false; 
				}else{
					activity.gpsFixed = true;
				}
			}else{
				// The coordinates are zeroed rather than left alone, so later readers never see a
				// stale fix for a record that does not use location.
				AppConfig.longitude = 0;
				AppConfig.latitude =0;
				activity.gpsFixed = false;
			}
		}catch(Exception e){
			activity.finish();
		}
	}
}
