/*
 * Scroll listener for the task list whose onScroll checks whether the last row is on screen and
 * compares the loaded rows with the total held in pageIndex.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class GzrwSelectScrollListener implements AbsListView.OnScrollListener {

	GzrwSelectScrollListener(GzrwselectActivity gzrwselectActivity) {
		activity = gzrwselectActivity;
	}

	final GzrwselectActivity activity;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// With 20 rows, a first visible index of 12 and 8 visible rows, 12+8 equals 20, so the
		// last row is shown.
		if (firstVisibleItem + visibleItemCount == totalItemCount) {

			if (activity.dataList.size() < activity.pageIndex) {
			}

		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

}
