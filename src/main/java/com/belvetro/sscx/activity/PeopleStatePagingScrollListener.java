package com.belvetro.sscx.activity;

import android.widget.AbsListView;

/**
 * Requests the next taxpayer-state page when the list reaches its last row and fewer entries have
 * loaded than the total count stored in pageIndex.
 */
class PeopleStatePagingScrollListener implements AbsListView.OnScrollListener {
	final PeopleStateActivity activity;

	PeopleStatePagingScrollListener(PeopleStateActivity activity) {
		this.activity = activity;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// 判断是否滚到最后一行
		if (firstVisibleItem + visibleItemCount == totalItemCount) {
			// Example: with pageIndex 23 and 20 entries loaded, another page is requested. Once 23
			// are loaded, the check fails. While pageIndex is still 0, the check never passes.
			if (activity.items.size() < activity.pageIndex) {
				// The loading flag, cleared by PeopleStateCallback, keeps further scroll events
				// from starting a second request.
				if (!activity.loading) {
					activity.pageNumber++;
					activity.loadPage(activity.pageNumber);
				}
			}
		}

	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
