/*
 * Loads the next page of TaxImage_QuoteList when all three hold: the last row is visible, fewer
 * rows are held than pageStart, and no load is running.
 */
package com.belvetro.taximage;

import android.widget.AbsListView;

class QuoteScrollListener implements AbsListView.OnScrollListener {
	final TaxImage_QuoteList owner;

	QuoteScrollListener(TaxImage_QuoteList owner) {
		this.owner = owner;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		if ((firstVisibleItem + visibleItemCount == totalItemCount) && (this.owner.items.size() < this.owner.pageStart)
				&& (!this.owner.loading)) {

			// firstPage is incremented before loadPage reads it, so from page 1 this requests page
			// 2.
			this.owner.loadPage(++this.owner.firstPage);

		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
