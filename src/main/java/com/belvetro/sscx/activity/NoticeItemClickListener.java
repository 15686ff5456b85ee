/*
 * Opens NoticeDetilActivity when a notice row is tapped. It passes the tapped entry's "ID" field
 * as the "id" extra, so the detail screen knows which notice to fetch.
 */
package com.belvetro.sscx.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

class NoticeItemClickListener implements AdapterView.OnItemClickListener {
	final NoticeActivity activity;

	NoticeItemClickListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(activity, NoticeDetilActivity.class);
		// Every row opens the detail screen.
		if (position >= 0) {
			// The position indexes activity.items, which must still hold the tapped row's entry
			// when the click arrives.
			intent.putExtra("id", ResponseParser.getValue("ID",
					activity.items.get(position)));
			activity.startActivity(intent);
		}
	}
}
