/*
 * Loads the next department-management page when scrolling stops with the footer row in view,
 * fewer than totalCount records held and no request pending.
 */
package com.belvetro.gwtx;

import android.widget.AbsListView;

class BmglScrollListener implements AbsListView.OnScrollListener{
	
	
	final DocumentWarn_bmgl activity;
	
	BmglScrollListener(DocumentWarn_bmgl activity){
		this.activity = activity;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The footer added in DocumentWarn_bmgl sits at index items.size(): with 10 records, first
		// visible 3 and 8 visible rows, lastVisibleIndex is 3 + 8 - 1 = 10, so the footer is
		// shown.
		if (this.activity.lastVisibleIndex == this.activity.items.size() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (this.activity.items.size() < this.activity.totalCount && !this.activity.isLoading) {
				this.activity.isLoading = true;
				this.activity.loadPage(++this.activity.currentPage);
			}

		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		this.activity.lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;

	}

}
