/*
 * When a marker is tapped, builds a popup button labelled with the name from the form and wires it
 * to OpenBasicInfoClickListener. It then shows the button in an InfoWindow anchored above the
 * marker. Returning true marks the tap as handled.
 */
package com.belvetro.coordinatecorrection;

import android.graphics.Point;
import android.widget.Button;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.welrozo.R;

/*
 * 点击坐标校正页地图标注事件
 */
class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

	final Coordinatecorrection_Map activity;

	MarkerClickListener(Coordinatecorrection_Map activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// A new button is built on every tap and replaces the activity's popupButton.
		this.activity.popupButton = new Button(this.activity.context);
		this.activity.popupButton.setBackgroundResource(R.drawable.popup);

		LatLng latlng = marker.getPosition();
		Point p = this.activity.baiduMap.getProjection().toScreenLocation(latlng);
		p.y -= 47;
		this.activity.baiduMap.getProjection().fromScreenLocation(p);

		this.activity.popupButton.setText(this.activity.nameEdit.getText()
				.toString().trim());

		new CorrectionInfoWindowClickListener(this);

		this.activity.popupButton.setOnClickListener(new OpenBasicInfoClickListener(this));

		// The -47 pixel y offset lifts the window above the marker icon instead of covering it.
		this.activity.infoWindow = new InfoWindow(this.activity.popupButton, latlng, -47);

		this.activity.baiduMap.showInfoWindow(this.activity.infoWindow);
		return true;
	}
}
