/*
 * Loads the next page when the list is scrolled to its last item, but only while fewer records are
 * held than totalCount and no load is running.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class ListScrollListener5 implements AbsListView.OnScrollListener {

	final ShenheFragment owner;
	
	ListScrollListener5(ShenheFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// This also holds when every row fits on screen, and for an empty list, where 0 + 0 == 0;
		// there the count check stops the request, because 0 < totalCount fails while totalCount
		// is 0.
		if (firstVisibleItem + visibleItemCount == totalItemCount) {
			int count = owner.records.size();

			if (count < owner.totalCount) {

				if (!owner.loading) {
					
					// An empty date text falls back to currentMonth; currentPage is incremented
					// before the call, so after page 1 the request asks for page 2.
					String date = ("".equals(owner.dateText.getText().toString())) ? owner.currentMonth : owner.dateText.getText().toString();
					owner.search(date, owner.keyword, ++owner.currentPage);
				}
			}
		}
	}

}
