/*
 * Requests the next page once the list is scrolled to its last row, as long as fewer records are
 * held than loadedCount and no request is running.
 */
package com.belvetro.policynews;

import android.widget.AbsListView;

/**
 * 
 * Description 课程信息界面滑动事件监听器
 */
class KcxxScrollListener implements AbsListView.OnScrollListener {

	final NsrxtKcxx2 activity;

	KcxxScrollListener(NsrxtKcxx2 nsrxtkcxx2) {
		super();
		activity = nsrxtkcxx2;
	}

	@Override
	public void onScroll(AbsListView view, int i, int j, int k) {
		// First visible index plus visible count must equal the total, e.g. 10 + 5 == 15 at the
		// bottom.
		if (i + j != k)
			return;
		if (activity.selectedKeys.size() >= activity.loadedCount)
			return;
		if (!activity.loading) {
			// page is incremented before the call; KcxxQueryCallback moves it back if that page
			// fails.
			activity.loadPage(++activity.page);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int i) {
	}
}
