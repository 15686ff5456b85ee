/*
 * Opens the detail screen for one list row. It passes that row's raw server record and waits for a
 * result.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.welrozo.R;

class LeaveItemClickListener implements OnClickListener {

	final LeaveListAdapter2 adapter;
	private final int position;

	LeaveItemClickListener(LeaveListAdapter2 adapter,int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent iDetail = new Intent();
		// content holds the unparsed record text stored by the list callback. position is fixed
		// when the row is built, so it must still index items when the click arrives.
		iDetail.putExtra("content", adapter.activity.items
				.get(position).get("content").toString());
		iDetail.putExtra("pkey", "1");
		iDetail.setClass(adapter.activity.getActivity(),
				QingJiaShenHeDetailActivity1.class);
		// Started for a result with request code 1.
		adapter.activity
				.startActivityForResult(iDetail, 1);
		// Slides the new screen in from the right and the old one out to the left.
		adapter.activity.getActivity().overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

}
