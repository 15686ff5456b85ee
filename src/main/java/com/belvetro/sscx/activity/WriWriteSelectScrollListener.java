/*
 * Loads the next page of WriWriteSelectActivity's list once the user scrolls to its end. It shares
 * dataList, totalCount, loading and pageIndex with that activity.
 */
package com.belvetro.sscx.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * 税票核录查询 下拉监听
 * 
 */
class WriWriteSelectScrollListener implements OnScrollListener {

	final WriWriteSelectActivity activity;

	WriWriteSelectScrollListener(WriWriteSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
	        int visibleItemCount, int totalItemCount) {
		// A load requires the last row to be visible, fewer rows than totalCount and no request
		// running. For example, 40 of 60 rows calls loadData with pageIndex+1.
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
		        && (activity.dataList.size() < activity.totalCount) && !activity.loading) {
			activity.loadData(++activity.pageIndex);
		}
	}

}
