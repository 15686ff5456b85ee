/*
 * Opens the picture screen for the tapped document in the detail list. It passes the row's ZLYS_DM
 * and ZLYS_MC, plus the detail screen's taskNo as "RWBH". The position indexes activity.items
 * directly, which is the same list and order that DetailItemAdapter binds.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

class ZlysItemClickListener implements AdapterView.OnItemClickListener {
	final TaxImage_Rwsh_Detail activity;

	ZlysItemClickListener(
			TaxImage_Rwsh_Detail detail) {
		this.activity = detail;
	}

	public void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		String ZLYS_DM = ResponseParser.getValue("ZLYS_DM",
				activity.items.get(position));
		String ZLYS_MC = ResponseParser.getValue("ZLYS_MC",
				activity.items.get(position));
		Intent intent = new Intent();
		intent.putExtra("ZLYS_DM", ZLYS_DM);
		intent.putExtra("ZLYS_MC", ZLYS_MC);
		intent.putExtra("RWBH",
				activity.taskNo);
		intent.setClass(activity.context,
				TaxImage_Rwsh_pictrues.class);
		// startActivity is used without a request code, so nothing comes back from the picture
		// screen.
		activity.startActivity(intent);
	}
}
