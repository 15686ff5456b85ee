/*
 * Requests the next page once the list's last row is visible, while fewer items are loaded than
 * totalCount and no load is running.
 */
package com.belvetro.warm.activity;

import android.widget.AbsListView;

class TimewarmScrollListener implements AbsListView.OnScrollListener {
	final TimewarmActivity activity;

	// init
	TimewarmScrollListener(TimewarmActivity timewarmActivity) {
		this.activity = timewarmActivity;
	}

	// scroll to nextpage
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// For example, first 10 plus visible 10 equals a total of 20 only at the end of the list.
		if ((visibleItemCount + firstVisibleItem == totalItemCount)
				&& activity.items.size() < activity.totalCount && !activity.loading) {
			activity.loadPage(++activity.page);
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
