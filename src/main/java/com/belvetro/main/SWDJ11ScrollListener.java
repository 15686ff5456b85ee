/*
 * Pages SWDJActivity11's list in two steps. onScroll stores the index of the last visible row in
 * loadedCount. When scrolling comes to rest, a new page is requested if that index equals
 * dataList.size(), fewer rows than totalPages are held and hasMore is false. Example: first 10 and
 * visible 6 give loadedCount 15.
 */
package com.belvetro.main;

import android.widget.AbsListView;

class SWDJ11ScrollListener implements AbsListView.OnScrollListener {
	final SWDJActivity11 activity;  
	SWDJ11ScrollListener(SWDJActivity11 activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.loadedCount = firstVisibleItem + visibleItemCount - 1;

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (activity.loadedCount == activity.dataList.size()
				&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& activity.dataList.size() < activity.totalPages && !activity.hasMore) {

			// Set before loadPage so that later idle events do not send a second request for the
			// same page.
			activity.hasMore = true;

			activity.loadPage(++activity.currentPage);

		}

	}

}
