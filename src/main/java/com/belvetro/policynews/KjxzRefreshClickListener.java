/*
 * Reloads the Nsrxt_Kjxz list when no search is running: it resets totalCount, empties downloaded
 * and refreshes the adapter, then loads currentPage again.
 */
package com.belvetro.policynews;

import android.view.View;

class KjxzRefreshClickListener implements View.OnClickListener {

	final Nsrxt_Kjxz activity;

	KjxzRefreshClickListener(Nsrxt_Kjxz nsrxt_kjxz) {
		super();
		activity = nsrxt_kjxz;
	}

	@Override
	public void onClick(View view) {
		if (!activity.searching) {
			activity.totalCount = 0;
			activity.downloaded.clear();
			activity.listAdapter.notifyDataSetChanged();
			activity.loadPage(activity.currentPage);
		}
	}
}
