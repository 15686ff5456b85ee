/*
 * Requests the next page of SFActivtiy's list when the last row is visible, fewer rows are held
 * than totalPages and no load is running. Example: first 5 plus visible 5 equals total 10, so it
 * triggers. The pre-increment advances currentPage before loadPage gets it.
 */
package com.belvetro.main;

import android.widget.AbsListView;

class LoadMoreScrollListener2 implements AbsListView.OnScrollListener {

	final SFActivtiy activity;  
	 LoadMoreScrollListener2(SFActivtiy activity) {
		this.activity = activity;
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// 滚动到底部且还有未加载的数据时加载下一页
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
				&& activity.dataList.size() < activity.totalPages && !activity.isLoading) {

			activity.loadPage(++activity.currentPage);

		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

}
