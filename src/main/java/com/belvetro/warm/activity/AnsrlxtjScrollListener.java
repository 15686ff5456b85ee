/*
 * Loads the next page of AnsrlxtjActivity's list once the user scrolls to the last row.
 */
package com.belvetro.warm.activity;

import android.widget.AbsListView;

class AnsrlxtjScrollListener implements AbsListView.OnScrollListener
{

	final AnsrlxtjActivity activity;

	AnsrlxtjScrollListener(AnsrlxtjActivity activity)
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
		// The last row is on screen when first plus visible equals total. A request goes out only
		// while dataList holds fewer entries than pageIndex and no load is running.
		if (firstVisibleItem + visibleItemCount == totalItemCount && activity.dataList.size() < activity.pageIndex && !activity.loading)
		{
			activity.page++;
			activity.loadPage(activity.page);
		}
	}
}
