/*
 * Loads the next page of tasks when the list comes to rest at its end; count carries the last
 * visible index between the two callbacks.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

 class ListScrollListener2  implements AbsListView.OnScrollListener {
	final GzrwActivity1 activity;

	ListScrollListener2(GzrwActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 计算最后可见条目的索引
		activity.count = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// With 20 loaded rows this passes only when the last visible index is 20, one past the
		// final data row. isLoading is set before the request so later events cannot fetch the
		// page again.
		if (activity.count == activity.dataList.size() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (activity.dataList.size() < activity.itemCount) {
				if (activity.isLoading == false) {
					activity.isLoading = true;
					activity.searchRecords(++activity.pageNumber,activity.remark);
				}
			}
		}
	}
}
