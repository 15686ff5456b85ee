/*
 * Confirms making a GPS row the main coordinate: it closes the alert, then passes the activity's
 * taxId and that row's GPSID to setZf.
 */
package com.belvetro.taximage;

import android.view.View;

import com.selvotix.utils.ResponseParser;

//设置弹出框确认监听
class ConfirmMainListener implements View.OnClickListener {
	final SetMainClickListener owner;

	ConfirmMainListener(SetMainClickListener owner, int position) {
		this.owner = owner;
		this.position=position;
	}
	private final int position;
	@Override
	public void onClick(View v) {
		
		this.owner.adapter.activity.canclebuttonAlert();
		// position is the row index fixed when the row was drawn, so the GPSID comes from that
		// entry of gpsItems.
		this.owner.adapter.activity.setZf(owner.adapter.activity.taxId,ResponseParser.getValue("GPSID",(owner.adapter.activity.gpsItems.get(position))));
	}
}
