/*
 * Takes location fixes from the Baidu location client and feeds them into the map activity. Every
 * fix updates the activity's position. Only the first fix after firstLocate is set pushes the
 * location marker and recenters the map. If searching is also set, that fix copies the coordinates
 * into the latitude and longitude fields. Both flags are cleared here, so one press of the get
 * button gives one such update.
 */
package com.belvetro.coordinatecorrection;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public class CorrectionLocationListener implements BDLocationListener {

    final Coordinatecorrection_Map owner;

    public CorrectionLocationListener(Coordinatecorrection_Map instance) {
        owner = instance;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // map view 销毁后不在处理新接收的位置
        if (location == null || owner.mapView == null)
            return;
        // The direction is fixed at 100 degrees and is not taken from the fix.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 此处设置方向信息，顺时针0-360
                .direction(100).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        owner.position = new LatLng(location.getLatitude(),
                location.getLongitude());

        if (owner.firstLocate) {
            // 将定位到的经纬度填入输入框
            owner.firstLocate = false;
            if (null != owner.position) {
                String latString = Double.valueOf(owner.position.latitude).toString();
                String lonString = Double.valueOf(owner.position.longitude).toString();
                // If firstLocate is set without searching, the map still recenters but the fields
                // are left unchanged.
                if (owner.searching) {
                    owner.latEdit.setText(latString);
                    owner.lonEdit.setText(lonString);
                    owner.searching = false;
                }
            }
            owner.baiduMap.setMyLocationData(locData);
            MapStatusUpdate update = MapStatusUpdateFactory
                    .newLatLng(owner.position);
            // 直接到中心
            owner.baiduMap.animateMapStatus(update);

        }
    }
}
