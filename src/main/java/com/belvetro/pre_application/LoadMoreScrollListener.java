/*
 * Requests the next page of navigation items when the list is scrolled to its last row.
 */
package com.belvetro.pre_application;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {

	final Pre_application_Navitation activity;

	LoadMoreScrollListener(Pre_application_Navitation activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView v, int first, int visible, int total) {
		// load the next page once the end of the list is reached
		if (first + visible == total
				&& activity.items.size() < activity.totalCount
				&& !activity.loading) {
			// Needs fewer held items than totalCount and no load running; e.g. 20 held of 45 moves
			// pageNo from 1 to 2.
			activity.pageNo++;
			activity.loadMenus(activity.pageNo);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

}
