/*
 * Requests the next page once the list's last row is visible, while fewer items are loaded than
 * pageIndex and no load is running.
 */
package com.belvetro.warm.activity;

import android.widget.AbsListView;

class RushwarmScrollListener implements AbsListView.OnScrollListener {
	final RushwarmActivity activity;
	// init
	RushwarmScrollListener(RushwarmActivity rushwarmActivity) {
		this.activity = rushwarmActivity;
	}

	// scroll page load to next page
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// For example, first 10 plus visible 10 equals a total of 20 only when the end of the list
		// is reached.
		if ((visibleItemCount + firstVisibleItem == totalItemCount)
				&& activity.items.size() < activity.pageIndex && !activity.loading) {
			activity.loadPage(++activity.currentPage);
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
