/*
 * Loads the next page of the filing status list when its last row becomes visible. It shares
 * dataList, totalCount, loading and pageIndex with the activity and ReportSelectListCallback.
 */
package com.belvetro.sscx.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * 申报查询 下拉监听
 * 
 */
class ReportSelectListScrollListener implements OnScrollListener {

	final ReportselectListActivity activity;

	ReportSelectListScrollListener(ReportselectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
	        int visibleItemCount, int totalItemCount) {
		// A load starts only at the list end, with fewer rows than totalCount and no pending
		// request. For example, 30 of 50 rows calls loadData with pageIndex+1, and the ++ stores
		// that index first.
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
		        && (activity.dataList.size() < activity.totalCount)
		        && !activity.loading) {
			activity.loadData(++activity.pageIndex);
		}
	}

}
