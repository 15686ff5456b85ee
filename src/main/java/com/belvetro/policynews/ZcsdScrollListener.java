/*
 * Asks ZcsdActivity for its next page once the last row is visible, items is below totalCount and
 * isLoading is false. Example: with 10 of 25 loaded and currentPage 1, page 2 is requested.
 */
package com.belvetro.policynews;

import android.widget.AbsListView;

class ZcsdScrollListener implements AbsListView.OnScrollListener {
	final ZcsdActivity activity;

	ZcsdScrollListener(ZcsdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& activity.items.size() < activity.totalCount
				&& !activity.isLoading)
			activity.loadPage(++activity.currentPage);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
