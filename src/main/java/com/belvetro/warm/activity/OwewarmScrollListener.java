/*
 * Loads OwewarmActivity's next page when the last row is visible, items are fewer than pageIndex,
 * and loading is false.
 */
package com.belvetro.warm.activity;

import android.widget.AbsListView;

class OwewarmScrollListener implements AbsListView.OnScrollListener {
	final OwewarmActivity activity;

	OwewarmScrollListener(OwewarmActivity owewarmActivity) {
		this.activity = owewarmActivity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& activity.items.size() < activity.pageIndex) {
			if (!activity.loading) {
				// currentPage is incremented before loadPage, so after page 1 the request is for
				// page 2.
				activity.loadPage(++activity.currentPage);
			}
		}
	}
}
