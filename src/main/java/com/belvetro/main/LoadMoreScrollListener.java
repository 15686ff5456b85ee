/*
 * Infinite-scroll trigger for the notice list: it asks for the next page once the last row comes
 * into view.
 */
package com.belvetro.main;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final MainPagerAdapter2 pagerAdapter;
	LoadMoreScrollListener(MainPagerAdapter2 pagerAdapter0) {
		pagerAdapter = pagerAdapter0;
	}
	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// All three conditions must hold: the last row is visible, fewer notices are loaded than
		// the server total, and no request is in flight. For example, 20 of 45 loaded fetches
		// again. When count is 0, size < 0 is false, so no further paging happens.
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& pagerAdapter.activity.pendingNames.size() < pagerAdapter.activity.count
				&& !pagerAdapter.activity.loading) {
			// 先将页码+1再加载，不+1通知可能会重复
			pagerAdapter.activity.fetchNotices(++pagerAdapter.activity.step);
		}
	}
}
