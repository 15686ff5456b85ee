/*
 * Requests the next page when the last row becomes visible, fewer records are loaded than
 * itemCount, and no load is running.
 */
package com.belvetro.taximage;

import android.widget.AbsListView;

class PagingScrollListener implements	AbsListView.OnScrollListener{
	final TaxImage_ZlztList list;

	PagingScrollListener(TaxImage_ZlztList listArg){
		list=listArg;
	}

	
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// 滚动到底部且还有未加载的数据时加载下一页
		if ((visibleItemCount + firstVisibleItem) == totalItemCount&& list.items.size() < list.itemCount && !list.loading) {
			// Page 1 becomes 2 before loadPage(2) runs; while itemCount is 0, the size check above
			// never passes.
			int nextPage = list.page + 1;
			list.page = nextPage;
			list.loadPage(nextPage);
		}
	}
}
