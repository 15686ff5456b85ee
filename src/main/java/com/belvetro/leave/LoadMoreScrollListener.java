/*
 * Drives paging for GzjsActivity: onScroll stores the index of the last visible row in totalCount,
 * and onScrollStateChanged loads the next page when scrolling stops there.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final GzjsActivity activity;

	LoadMoreScrollListener(GzjsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.totalCount = firstVisibleItem + visibleItemCount - 1;
	}

	// 滚动到底部停止且还有未加载的记录时加载下一页
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {		
		// With 10 items, first visible row 5 and 6 rows visible, totalCount is 5+6-1=10, one row
		// past the last item, so the check passes.
		if (activity.totalCount == activity.items.size()) {			
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {				
				if (activity.items.size() < activity.loadedCount) {					
					// The loading flag blocks a second request until GzjsCallBack clears it.
					if (!activity.loading) {
						activity.loading = true;	
						activity.currentPage++;
						activity.loadPage(activity.currentPage);
					}
				}
			}
		}
	}
}
