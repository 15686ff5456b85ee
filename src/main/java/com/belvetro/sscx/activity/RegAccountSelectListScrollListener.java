/*
 * Requests the next page of RegAccountSelectListActivity when the last list row is visible,
 * dataList holds fewer rows than loadedCount, and no load is pending.
 */
package com.belvetro.sscx.activity;

import android.widget.AbsListView;

class RegAccountSelectListScrollListener implements AbsListView.OnScrollListener {

	private final RegAccountSelectListActivity activity;

	RegAccountSelectListScrollListener(
			final RegAccountSelectListActivity activity) {
		
		super();
		this.activity = activity;
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
		// While loadedCount is still 0 the size test fails, so no further page is requested until
		// a response sets it.
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& (activity.dataList.size() < activity.loadedCount)
				&& !activity.loading) {
			activity.loadPage(++activity.pageIndex);
		}
	}

	@Override
	public void onScrollStateChanged(final AbsListView view,
			final int scrollState) {
	}
}
