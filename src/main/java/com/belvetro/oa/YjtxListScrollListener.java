/*
 * Loads the next page of mail when three things hold: the list has been scrolled to its last item,
 * fewer items are held than pageSize, and no load is running.
 */
package com.belvetro.oa;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * 列表滚动监听
 */
class YjtxListScrollListener implements OnScrollListener {
	final Yjtx_list activity;

	YjtxListScrollListener(Yjtx_list activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstItem, int visibleCount,
			int totalCount) {
		if ((firstItem + visibleCount) == totalCount
				&& activity.items.size() < activity.pageSize
				&& activity.loading == false) {
			// pageIndex is raised before the call, and the list callback steps it back if that
			// page fails.
			activity.loadPage(++activity.pageIndex);
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {

	}

}
