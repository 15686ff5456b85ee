/*
 * Click handler that hides whatever info window is open on the fragment's map.
 */
package com.zendevo.bsdh;

import android.view.View;

class InfoWindowCloseListener implements View.OnClickListener {
	
	final BDDHMapFragment fragment;
	
	InfoWindowCloseListener(BDDHMapFragment fragment){
		this.fragment = fragment;
	};

	@Override
	public void onClick(View v) {
		this.fragment.map.hideInfoWindow();
	}

}
