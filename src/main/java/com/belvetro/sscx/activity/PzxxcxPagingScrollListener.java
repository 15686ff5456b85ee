package com.belvetro.sscx.activity;

import android.widget.AbsListView;

/**
 * Pages PzxxcxActivity's list. When the last row is visible, the entries are fewer than the total
 * held in pageIndex, and nothing is loading, it advances pageNumber and calls loadPage.
 */
class PzxxcxPagingScrollListener implements AbsListView.OnScrollListener {
	final PzxxcxActivity activity;

	PzxxcxPagingScrollListener(PzxxcxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// 判断是否滚到最后一行
		if (firstVisibleItem + visibleItemCount == totalItemCount) {
			// pageIndex is compared as an entry total. For example, 10 loaded out of 15 triggers a
			// load, 15 out of 15 does not, and a pageIndex of 0 blocks all paging.
			if (activity.items.size() < activity.pageIndex) {
				if (!activity.loading) {
					// pageNumber is incremented before loadPage is called, so the request always
					// asks for the page after the last one requested.
					activity.pageNumber++;
					activity.loadPage(activity.pageNumber);
				}
			}
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
