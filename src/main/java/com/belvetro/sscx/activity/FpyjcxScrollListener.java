/*
 * Loads the next page of FpyjcxListActivity when the list is scrolled to its last row and more
 * items remain.
 */
package com.belvetro.sscx.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class FpyjcxScrollListener implements OnScrollListener {
	final FpyjcxListActivity activity;
	FpyjcxScrollListener(final FpyjcxListActivity activity){
		this.activity=activity;
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: firstVisibleItem 12 and visibleItemCount 8 with totalItemCount 20 reaches the
		// end; with 20 items and offset 35 a load starts, while with offset 0 it never does.
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
				&& !(activity.items.size() >= activity.offset)) {
			if (activity.loading)
				return;

			// pageIndex is advanced before the request, and FpyjcxListCallback decrements it again
			// if the reply fails.
			int page = ++activity.pageIndex; // 滚到最下一行自动加载下一页
			activity.loadData(page);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {


	}
}
