/*
 * Draws driving routes on the Baidu map with custom start and end icons. The icons appear only
 * while the owning activity's dirty flag is set. When the flag is clear, both overrides return
 * null.
 */
package com.belvetro.coordinatecorrection;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.welrozo.R;

/**
 * 用于显示驾车路线的overlay
 *
 */
class CorrectionRouteOverlay extends DrivingRouteOverlay {
    final Coordinatecorrection_Map owner;

    public CorrectionRouteOverlay(
            Coordinatecorrection_Map coordinatecorrection_map, BaiduMap baiduMap) {
        // The base overlay gets the map to draw on. The owner is kept only so dirty can be read
        // each time a marker icon is requested.
        super(baiduMap);
        owner = coordinatecorrection_map;
    }

    /**
     * 自定义起点图标 仅在 dirty 为 true 时显示
     */
    @Override
    public BitmapDescriptor getStartMarker() {
        if (owner.dirty)
            return BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_st);
        return null;
    }

    /**
     * 自定义终点图标 仅在 dirty 为 true 时显示
     */
    @Override
    public BitmapDescriptor getTerminalMarker() {
        if (owner.dirty)
            return BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_en);
        return null;
    }

}
