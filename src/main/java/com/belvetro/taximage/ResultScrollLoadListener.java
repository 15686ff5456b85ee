/*
 * Loads the next result page once the list is scrolled to its last row, provided fewer rows are
 * loaded than the pageIndex total and no load is running.
 */
package com.belvetro.taximage;

import android.widget.AbsListView;

class ResultScrollLoadListener implements android.widget.AbsListView.OnScrollListener
{
	ResultScrollLoadListener(TaxImage_Rwsh_yjzcxResult activity)
	{
	  this.activity = activity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// firstPage is incremented before loadPage is called; the callback steps it back if that
		// load fails.
		if ((visibleItemCount + firstVisibleItem == totalItemCount) && (this.activity.items.size() < this.activity.pageIndex) && (!this.activity.loading))
		 this.activity.loadPage(++this.activity.firstPage);
	}

	final TaxImage_Rwsh_yjzcxResult activity;
}
