/*
 * Asks DjxxListActivity for its next page when the user reaches the end of the list.
 */
package com.belvetro.warm.activity;

import android.widget.AbsListView;

class DjxxScrollListener implements AbsListView.OnScrollListener
{
	final DjxxListActivity activity;

	DjxxScrollListener(DjxxListActivity activity)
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
		// Paging continues only while items is shorter than offset and no load is in flight. With
		// 20 rows and offset 20, nothing further is requested.
		if (firstVisibleItem + visibleItemCount == totalItemCount && activity.items.size() < activity.offset && !activity.loading)
		{
			activity.page++;
			activity.loadPage(activity.page);
		}
	}
}
