/*
 * Asks the BasicInfoActivity for its next page when the list's last row is in view, fewer items
 * are held than offset, and no load is running.
 */
package com.belvetro.sscx.activity;

import android.widget.AbsListView;

class BasicInfoScrollListener implements AbsListView.OnScrollListener {
	
	private final BasicInfoActivity activity;
	
	BasicInfoScrollListener(final BasicInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(final AbsListView view, final int firstVisibleItem,
			final int visibleItemCount, final int totalItemCount) {
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& activity.items.size() < activity.offset && !activity.loading) {
			// pageIndex is incremented before loadData receives it.
			activity.loadData(++activity.pageIndex);
		}
	}

	@Override
	public void onScrollStateChanged(final AbsListView view,
			final int scrollState) {
		
	}
}
