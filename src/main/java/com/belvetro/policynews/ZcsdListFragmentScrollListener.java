/*
 * Loads ZcsdListFragment's next page once the list is scrolled to its last row, fewer rows are
 * held than totalCount and no load is running.
 */
package com.belvetro.policynews;

import android.widget.AbsListView;

class ZcsdListFragmentScrollListener implements AbsListView.OnScrollListener {
	final ZcsdListFragment fragment;

	ZcsdListFragmentScrollListener(ZcsdListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& fragment.dataList.size() < fragment.totalCount
				&& !fragment.loading)
			fragment.loadPage(++fragment.page);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
