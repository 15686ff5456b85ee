/*
 * Requests the next page of the list when the last row comes into view.
 */
package com.belvetro.policynews;

import android.widget.AbsListView;

class ZcsdScrollListener2 implements AbsListView.OnScrollListener{
final zcsd_list_chaxun activity;

ZcsdScrollListener2(zcsd_list_chaxun a){
	this.activity = a;
}

@Override
public void onScrollStateChanged(AbsListView view, int scrollState) {
	
}
@Override
public void onScroll(AbsListView view, int firstVisibleItem,
		int visibleItemCount, int totalItemCount) {
	// 滚动到底部且未加载完全部记录时加载下一页
	if((firstVisibleItem + visibleItemCount == totalItemCount)&&
			activity.items.size() > 0 && activity.items.size() < activity.pageCount && activity.loading == false){
		// Example: with pageCount 25, 20 items and loading false, page goes up by one and that
		// page is requested; once there are 25 items, no more pages are requested.
		activity.requestPage(++activity.page);
	}
	
}
}
