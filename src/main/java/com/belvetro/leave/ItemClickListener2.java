/*
 * Opens SelectPjActivity for a tapped row. It passes the row's title, time and neirong values from
 * the activity's items as string extras.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener2 implements AdapterView.OnItemClickListener {
	final LdpjActivity activity;

	ItemClickListener2(LdpjActivity ldpjActivity) {
		this.activity = ldpjActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The attached bundle is empty, so only the three extras below carry data.
		intent.putExtras(bundle);
		// A null value under any of these keys makes toString throw.
		intent.putExtra("title", activity.items.get(position).get("title")
				.toString());
		intent.putExtra("sj", activity.items.get(position).get("time")
				.toString());
		intent.putExtra("neirong", activity.items.get(position).get("neirong")
				.toString());
		intent.setClass(activity.context, SelectPjActivity.class);
		activity.startActivity(intent);
	}
}
