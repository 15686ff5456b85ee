/*
 * Loads the next page of the summary list when the user scrolls to its end.
 */
package com.belvetro.warm.activity;

import android.widget.AbsListView;

class AnsrxtcxScrollListener implements AbsListView.OnScrollListener {

	final AnsrxtcxActivity activity;

	AnsrxtcxScrollListener(AnsrxtcxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// All three conditions must hold: the last item is in view, fewer rows are held than the
		// pageIndex total, and no request is pending. While pageIndex is 0, the size test fails,
		// so no page loads.
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& activity.dataList.size() < activity.pageIndex&& !activity.loading) {
			// Raises the page number before the request; the callback lowers it again if the
			// request fails while rows exist.
			activity.loadPage(++activity.page);
		}
	}

}
