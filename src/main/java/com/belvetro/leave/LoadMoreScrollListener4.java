/*
 * Loads the next page when the list stops scrolling at its end, while more rows remain and no load
 * is running.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class LoadMoreScrollListener4 implements AbsListView.OnScrollListener {

	final LdpjActivity activity;

	LoadMoreScrollListener4(LdpjActivity ldpjActivity) {
		this.activity = ldpjActivity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// footerState is the index of the last visible row. With 10 items plus one trailing row,
		// it reaches 10 at the bottom, which matches items.size().
		activity.footerState = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (activity.footerState == activity.items.size()
				&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (activity.items.size() < activity.loadedCount
					&& activity.isLoading == false) {
				activity.isLoading = true;
				activity.currentPage++;
				activity.loadPage(activity.currentPage);

			}
		}
	}
}
