/*
 * Requests the next overdue-payment page when the user scrolls to the end of the list.
 */
package com.belvetro.warm.activity;

import android.widget.AbsListView;

class AskwarmScrollListener implements AbsListView.OnScrollListener {

	final AskwarmActivity activity;

	AskwarmScrollListener(AskwarmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// Loads only if the last item is visible, items holds fewer rows than pageOffset, and no
		// request is pending; while pageOffset is 0, nothing loads.
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& activity.items.size() < activity.pageOffset&& !activity.loading) {
			activity.loadPage(++activity.page);
		}
	}

}
