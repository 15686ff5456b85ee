/*
 * Pages more rows into TaxImage_Rwsh as the user reaches the bottom, advancing firstPage and
 * asking the owner to load that page.
 */
package com.belvetro.taximage;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final TaxImage_Rwsh owner;

	LoadMoreScrollListener(TaxImage_Rwsh owner) {
		this.owner = owner;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		// All three must hold: the last row is on screen, fewer rows are held than pageIndex, and
		// no load is running. For example, 20 rows with pageIndex 45 loads the next page, and the
		// loading flag stops repeat scroll events from requesting it twice.
		if ((firstVisibleItem + visibleItemCount == totalItemCount) && (this.owner.items.size() < this.owner.pageIndex)
				&& (!this.owner.loading)) {

			this.owner.firstPage = (1 + this.owner.firstPage);
			this.owner.loadPage(this.owner.firstPage);

		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
