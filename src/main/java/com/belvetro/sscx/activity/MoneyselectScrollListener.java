/*
 * Loads the next page of MoneyselectListActivity when the last row is shown and fewer items are
 * loaded than the total held in pageIndex.
 */
package com.belvetro.sscx.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class MoneyselectScrollListener implements OnScrollListener {
	final MoneyselectListActivity activity;
	MoneyselectScrollListener(final MoneyselectListActivity activity){
		this.activity=activity;
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: 20 loaded, total 35, rows 12 to 19 visible (12 + 8 = 20), so page pageNumber +
		// 1 is requested; with a total of 0 no load happens.
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
				&& !(activity.items.size() >= activity.pageIndex)) {
			// 正在加载时跳过,避免重复自动加载
			if (activity.loading)
				return;
			// The counter is advanced before the request starts.
			int pageNumber = ++activity.pageNumber;
			activity.loadPage(pageNumber);
		}
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

}
