/*
 * Opens BSZN_XQ_Activity for one clicked row of a BsznListAdapter list, passing that row's YWXL_DM
 * and YWXL_MC values as string extras.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Map;

class BsznItemClickListener implements View.OnClickListener {

	final BsznListAdapter adapter;
	/**
	 * Row index fixed when the listener is created; it must still be valid in adapter.items when
	 * the click arrives.
	 */
	private final int position;

	BsznItemClickListener(BsznListAdapter bsznlistadapter, int i) {
		super();
		adapter = bsznlistadapter;
		position = i;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		// The row is cast to a raw Map, and a missing key gives null, so toString() would throw
		// NullPointerException.
		intent.putExtra("YWXL_DM", ((Map) adapter.items.get(position)).get("YWXL_DM")
				.toString());
		intent.putExtra("YWXL_MC",
				((Map) adapter.items.get(position)).get("YWXL_MC").toString());

		intent.setClass(adapter.context, BSZN_XQ_Activity.class);
		adapter.activity.startActivity(intent);
	}
}
