/*
 * Reloads Nsrxtxqsj's list from the first page when clicked.
 */
package com.belvetro.policynews;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final Nsrxtxqsj activity;

	RefreshClickListener(Nsrxtxqsj activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View v) {
		this.activity.keywords.clear();
		this.activity.currentPage = 1;
		// Resetting totalCount to zero lets RequestListCallback read totlecount again from the
		// first response.
		this.activity.totalCount = 0;
		this.activity.adapter.notifyDataSetChanged();
		this.activity.loadPage(this.activity.currentPage);
	}
}
