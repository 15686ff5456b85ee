/*
 * Click handler that starts navigation to a fixed destination through the hosting BDDTActivity,
 * with coordinates given as GCJ02. It acts only once the shared naviInitialized flag is set;
 * otherwise a failure toast is shown.
 */
package com.zendevo.bsdh;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.selvotix.utils.AppConfig;

class NaviClickListener implements View.OnClickListener {
	
	final BDDHMapFragment fragment;
	private final LatLng destination;
	
	NaviClickListener(BDDHMapFragment fragment, LatLng destination) {
		this.fragment = fragment;
		this.destination = destination;
	}

	@Override
	public void onClick(View view) {
		if (AppConfig.naviInitialized) {
			// Hosts of any other type get no response to the click.
			if(this.fragment.activity instanceof BDDTActivity) {
				BDDTActivity activity = (BDDTActivity)this.fragment.activity;
				activity.startNavi(BNRoutePlanNode.CoordinateType.GCJ02, destination);
			}
		} else {
			Toast.makeText(this.fragment.context, "导航功能初始化失败!", Toast.LENGTH_LONG).show();
		}
	}

}
