/*
 * Starts loading FpqkActivity's next page when the last row is visible, items are fewer than
 * offset, and loading is false.
 */
package com.belvetro.warm.activity;

import android.widget.AbsListView;

class FpqkScrollListener implements AbsListView.OnScrollListener {
	final FpqkActivity activity;

	FpqkScrollListener(FpqkActivity fpqkActivity) {
		this.activity = fpqkActivity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if ((visibleItemCount + firstVisibleItem) == totalItemCount
				&& activity.items.size() < activity.offset
				&& !activity.loading) {
			// page is incremented before the call, for example from 1 to 2. FpqkCallback steps it
			// back if the request fails.
			activity.loadPage(++activity.page);
		}
	}
}
