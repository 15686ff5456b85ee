/*
 * Asks for the next page when the list is scrolled to its last row and the server reported more
 * records than are loaded.
 */
package com.belvetro.leave;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class LoadMoreScrollListener5 implements OnScrollListener {

	final QingXiuJiaDaiShenHeActivity activity;

	LoadMoreScrollListener5(
			QingXiuJiaDaiShenHeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// 当滚动到结尾并且结尾可见的时候
		if (firstVisibleItem + visibleItemCount == totalItemCount) {
			// 还有未加载的记录时
			if (activity.items.size() < activity.totalCount) {
				// loading stops a second request while one is in flight. PendingLeaveListCallback
				// clears it when the reply arrives.
				if (!activity.loading) {
					// 加载更多功能的代码
					String searchValue = "";
					if (!"".equals(activity.timeEdit.getText().toString())) {
						searchValue = activity.timeEdit.getText().toString();
					} else {
						// An empty timeEdit falls back to the activity's yearMonth.
						searchValue = activity.yearMonth;
					}
					// page is incremented before the call, so after page 1 this asks for page 2.
					// While totalCount is still 0, the size check above blocks any request.
					activity.search(searchValue, activity.bz,
							++activity.page);
				}
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
