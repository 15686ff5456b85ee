/*
 * Fetches the next page of the picture list when its last row becomes visible. It only does so
 * while fewer rows are loaded than the total in pageIndex and no load is running.
 */
package com.belvetro.taximage;

import android.widget.AbsListView;

class PictureScrollListener implements AbsListView.OnScrollListener {
	final TaxImage_Rwsh_pictrues activity;

	PictureScrollListener(
			TaxImage_Rwsh_pictrues pictrues) {
		this.activity = pictrues;
	}

	public void onScroll(AbsListView view,
			int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// load the next page once the end of the list is reached
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& this.activity.items.size() < this.activity.pageIndex
				&& !this.activity.loading) {
			// The pre-increment means firstPage 2 requests page 3. A pageIndex of 0 blocks any
			// further loads.
			this.activity.loadPage(++this.activity.firstPage);
		}
	}

	public void onScrollStateChanged(AbsListView view,
			int scrollState) {
	}
}
