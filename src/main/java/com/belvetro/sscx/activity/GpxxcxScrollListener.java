package com.belvetro.sscx.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * Requests the next page of GpxxcxListActivity when the last row becomes visible, unless a load is
 * running or items already reach the total held in pageIndex.
 */
class GpxxcxScrollListener implements OnScrollListener {
	final GpxxcxListActivity activity;

	GpxxcxScrollListener(final GpxxcxListActivity activity) {
		this.activity = activity;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: 20 items with total 35 and rows 12 to 19 visible (12 + 8 = 20) start a load; a
		// total of 0 never does.
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
				&& !(activity.items.size() >= activity.pageIndex)) {
			if (activity.loading)
				return;

			// pageNumber is the page counter here; pageIndex holds the total.
			int page = ++activity.pageNumber; // 滚到最下一行自动加载下一页
			activity.loadPage(page);
		}
	}

	public void onScrollStateChanged(AbsListView arg0, int arg1) {


	}

}
