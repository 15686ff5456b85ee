/*
 * Loads more AddressListfortax items by page. When the last row is visible, fewer items than
 * pageSize are held and no load is running, it increments pageIndex and requests that page. While
 * pageSize is still 0, nothing loads.
 */
package com.belvetro.oa;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener{
	final AddressListfortax listfortax;
	ListScrollListener(AddressListfortax listfortax){
		this.listfortax = listfortax;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// load the next page once the end of the list is visible
		if ((firstVisibleItem + visibleItemCount == totalItemCount)) {
			if((listfortax.items.size()<listfortax.pageSize) && !listfortax.loading){
				listfortax.loadPage(++listfortax.pageIndex);
			}
        }
		

	}

	
}
