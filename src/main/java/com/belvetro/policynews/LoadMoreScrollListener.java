/*
 * Loads the next page of Nsrxtxqsj's list when the user scrolls to the bottom.
 */
package com.belvetro.policynews;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final Nsrxtxqsj activity;
	
	LoadMoreScrollListener(Nsrxtxqsj activity2){
		this.activity=activity2;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 滚动到列表末尾且还有未加载的数据时，加载下一页
		if (visibleItemCount + firstVisibleItem == totalItemCount) {
			// isLoading, cleared by RequestListCallback, blocks a second request while one runs.
			// currentPage is bumped before loadPage, and RequestListCallback steps it back if that
			// page fails.
			if (this.activity.keywords.size() < this.activity.totalCount&& !this.activity.isLoading) {
				this.activity.loadPage(++this.activity.currentPage);
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
