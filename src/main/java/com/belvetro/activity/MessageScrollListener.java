/*
 * Loads the next message page when the list is scrolled to its last row. It does so only while
 * fewer messages are held than activity.totalCount and no load is running.
 */
package com.belvetro.activity;

import android.widget.AbsListView;

class MessageScrollListener implements AbsListView.OnScrollListener {
	
	final QQActivity activity;
	
	MessageScrollListener(QQActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstItem, int visibleCount, int totalCount) {
		// Example: firstItem 5 plus 10 visible rows equals 15 rows in total, so the end is
		// reached. With 14 messages and a totalCount of 30, page is then increased.
		if(firstItem + visibleCount == totalCount && activity.messages.size() < activity.totalCount && !activity.loading) {
			activity.page++;
			activity.loadMessages(activity.page);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
