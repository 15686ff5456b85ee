/*
 * Requests the next page of service records when the list is scrolled to its last row. It does so
 * only while items holds fewer entries than pageIndex and no load is in progress.
 */
package com.belvetro.activity;

import android.widget.AbsListView;

class ServiceListScrollListener implements AbsListView.OnScrollListener {

	final PushforServiceList serviceList;
	
	ServiceListScrollListener(PushforServiceList serviceList) {
		this.serviceList = serviceList;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstItem, int visibleCount,
			int totalCount) {
		// pageIndex holds the total count parsed by ServiceQueryCallback. pageNum is the page
		// counter, which that callback steps back on failure.
		if(firstItem + visibleCount == totalCount && serviceList.items.size() < serviceList.pageIndex && !serviceList.loading) {
			serviceList.pageNum++;
			serviceList.loadPage(serviceList.pageNum);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	
}
