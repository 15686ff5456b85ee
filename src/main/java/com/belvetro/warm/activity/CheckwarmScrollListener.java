/*
 * Requests the next page of CheckwarmActivity's list when the last row scrolls into view.
 */
package com.belvetro.warm.activity;

import android.widget.AbsListView;

class CheckwarmScrollListener implements AbsListView.OnScrollListener
{

	final CheckwarmActivity activity;

	CheckwarmScrollListener(CheckwarmActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// Fires only at the bottom, while items holds fewer than the pageOffset total, and when no
		// load is running. For example, with 10 rows and pageOffset 25 it asks for page 2, and at
		// 25 rows it stops.
		if (firstVisibleItem + visibleItemCount == totalItemCount && activity.items.size() < activity.pageOffset && !activity.loading)
		{
			activity.page++;
			activity.loadPage(activity.page);
		}
	}
}
