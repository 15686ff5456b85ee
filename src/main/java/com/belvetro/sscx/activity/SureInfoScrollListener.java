/*
 * Asks SureInfoActivity for the next page when the list's end is visible. It shares dataList,
 * totalCount, loading and pageIndex with the activity and SureInfoCallback.
 */
package com.belvetro.sscx.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * 认定信息查询下拉监听
 * 
 */
class SureInfoScrollListener implements OnScrollListener {

	final SureInfoActivity activity;

	SureInfoScrollListener(SureInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
	        int visibleItemCount, int totalItemCount) {
		// Loads only at the end of the list, below totalCount and with nothing in flight; for
		// example, 10 of 18 rows loads page pageIndex+1.
		if ((firstVisibleItem + visibleItemCount == totalItemCount) && (activity.dataList.size() < activity.totalCount)
		        && !activity.loading) {
			activity.loadData(++activity.pageIndex);
		}
	}

}
