/*
 * Requests the next page of the accounting-system list once the user scrolls to its end. It shares
 * dataList, loadedCount, loading and pageIndex with the activity and its callback.
 */
package com.belvetro.sscx.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**
 * 财务会计制度及核算软件备案查询 下拉监听
 * 
 */
class RegAccountingSystemScrollListener implements OnScrollListener {

	final RegAccountingSystemListActivity activity;

	RegAccountingSystemScrollListener(RegAccountingSystemListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
	        int visibleItemCount, int totalItemCount) {
		// All three must hold: the last row is visible, fewer rows are held than the reported
		// total, and no request is pending. For example, at 20 of 35 rows this loads page
		// pageIndex+1, and the pre-increment saves that index first.
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
		        && (activity.dataList.size() < activity.loadedCount) && !activity.loading) {
			activity.loadPage(++activity.pageIndex);
		}
	}

}
