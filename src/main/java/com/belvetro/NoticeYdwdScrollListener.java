/*
 * Triggers paging for the notice list. When the last row is on screen, fewer notices are held than
 * the total count in pageStart, and no load is in flight, it advances page by one and loads that
 * page.
 */
package com.belvetro;

import android.widget.AbsListView;

class NoticeYdwdScrollListener implements AbsListView.OnScrollListener {
	final Activity_Notice_Ydwd owner;

	NoticeYdwdScrollListener(final Activity_Notice_Ydwd owner) {
		this.owner = owner;
	}

	@Override
	public void onScroll(final AbsListView view, final int firstVisibleItem,
			final int visibleItemCount, final int totalItemCount) {
		// load the next page once the end of the list is visible
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
				&& (owner.noticeList.size() < owner.pageStart)
				&& !owner.loading) {
			owner.page += 1;
			owner.loadNotices(owner.page);
		}
	}

	@Override
	public void onScrollStateChanged(final AbsListView view,
			final int scrollState) {

	}
}
