/*
 * Loads further result pages as the list is scrolled to its end.
 */
package com.belvetro.taximage;

import android.widget.AbsListView;

class QYResultScrollListener implements AbsListView.OnScrollListener {

	final TaxImage_GetQYResult activity;
	
	QYResultScrollListener(TaxImage_GetQYResult activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView listView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		try{
			if (firstVisibleItem + visibleItemCount == totalItemCount) {
				// pageStart serves as an upper bound: another page loads only while fewer rows
				// than that are held and no load is running. currentPage is incremented before the
				// call.
				if(activity.items.size()<activity.pageStart && !activity.loading){
					activity.loadPage(++activity.currentPage);
				}
			}
		}catch(Exception e){
			activity.finish();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

}
