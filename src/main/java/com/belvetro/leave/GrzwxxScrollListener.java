/*
 * Pages the Grzwxx list. When the list is scrolled so that its last row is visible, it calls
 * activity.loadData, but only while fewer rows are held than activity.offset and activity.loading
 * is false. GrzwxxCallback sets offset from the reply's total and clears loading after each reply.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class GrzwxxScrollListener implements AbsListView.OnScrollListener{
	
	final GrzwxxActivtiy activity;
	
	GrzwxxScrollListener(GrzwxxActivtiy avt){
		activity = avt;
	}

	@Override
	public void onScroll(AbsListView arg0, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// load the next page once the last row is visible
		if (visibleItemCount + firstVisibleItem == totalItemCount) {
			int items_size=activity.items.size();
			// Example: with 20 rows held and offset 45 a load starts; at 45 rows paging stops. The
			// loading test keeps repeated scroll events at the bottom from starting another load
			// while the flag is set.
			if(items_size<activity.offset&&activity.loading == false){
				activity.loadData();
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
	}

}
