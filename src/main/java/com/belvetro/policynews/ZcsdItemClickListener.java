/*
 * Opens Zcsd_NR_Activity for a tapped row of ZcsdActivity, copying that row's title, time and
 * neirong strings from activity.items into extras.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class ZcsdItemClickListener implements AdapterView.OnItemClickListener {
	final ZcsdActivity activity;

	ZcsdItemClickListener(ZcsdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtras(new Bundle());
		// position indexes activity.items directly, which is the same row order that
		// ZcsdListAdapter draws.
		intent.putExtra("title", ((Map) activity.items.get(position)).get("title")
				.toString());
		// The map key time is sent under the extra name sj.
		intent.putExtra("sj", ((Map) activity.items.get(position)).get("time")
				.toString());
		intent.putExtra("neirong", ((Map) activity.items.get(position)).get("neirong")
				.toString());
		intent.setClass(activity.context, Zcsd_NR_Activity.class);
		activity.startActivity(intent);
	}
}
