/*
 * Opens one of two screens from a tap on a row of TestA's list: position 0 starts
 * WriWriteSelectActivity and position 1 starts BillselectActivity. The activity itself is the
 * Intent's context, and other positions start nothing.
 */
package com.belvetro.sscx.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class TestAItemClickListener implements OnItemClickListener{
	final TestA activity;
	TestAItemClickListener(TestA activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent intent = new Intent();
		switch (position) {
		case 0:
			intent.setClass(activity, WriWriteSelectActivity.class);
			activity.startActivity(intent);
			break;
		case 1:
			intent.setClass(activity, BillselectActivity.class);
			activity.startActivity(intent);
			break;

		}
	}
}
