/*
 * Starts a fresh location fix: clears both coordinate fields, sets locating and firstLoad, then
 * asks the location client for a position.
 */
package com.belvetro.taximage;

import android.view.View;

class LocateClickListener implements View.OnClickListener{
	final GetQYGPSActivity activity;

	LocateClickListener(GetQYGPSActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.latFView.setText("");
		activity.lonFView.setText("");
		activity.locating=true;
		activity.firstLoad=true;
		activity.locationClient.requestLocation();	
	}
}
