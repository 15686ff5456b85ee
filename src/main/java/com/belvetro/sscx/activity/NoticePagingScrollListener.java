package com.belvetro.sscx.activity;

import android.widget.AbsListView;

/**
 * Starts the next notice page when the list is scrolled to its last row. It compares the pages
 * loaded so far, at ten entries each, with the total in offset, and checks the loading flag before
 * asking NoticeActivity.loadNotices for another page.
 */
class NoticePagingScrollListener implements AbsListView.OnScrollListener {
	final NoticeActivity activity;

	NoticePagingScrollListener(NoticeActivity activity) {
		this.activity = activity;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 判断是否滚到最后一行
		if (firstVisibleItem + visibleItemCount == totalItemCount) {
			// Ten entries per page is assumed. With offset 25, pages 2 and 3 are requested (10 <
			// 25, 20 < 25), then 30 < 25 fails and paging stops.
			if (activity.pageNumber * 10 < activity.offset) {
				// The loading flag, cleared by NoticeListCallback, keeps repeated scroll events
				// from requesting extra pages while one is in flight.
				if (!activity.loading) {
					activity.pageNumber++;
					activity.loadNotices(activity.pageNumber);
				}
			}

		}

	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
