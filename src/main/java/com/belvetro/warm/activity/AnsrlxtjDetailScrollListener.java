/*
 * Loads the next page of the detail list as soon as its last row is on screen, provided fewer rows
 * are loaded than pageIndex and no load is already running.
 */
package com.belvetro.warm.activity;

import android.widget.AbsListView;

class AnsrlxtjDetailScrollListener implements AbsListView.OnScrollListener {
	final AnsrlxtjActivity_detail activity;

	// init
	AnsrlxtjDetailScrollListener(AnsrlxtjActivity_detail ansrlxtjActivity_detail) {
		this.activity = ansrlxtjActivity_detail;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if ((visibleItemCount + firstVisibleItem == totalItemCount)
				&& activity.dataList.size() < activity.pageIndex
				&& !activity.loading) {
			// The pre-increment advances page before it is passed, so loadPage receives the new
			// page number.
			activity.loadPage(++activity.page);
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
