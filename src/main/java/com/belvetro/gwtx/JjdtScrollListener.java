/*
 * Requests the next economic-news page once the last row is visible, items holds fewer than
 * totalCount records and no request is pending. With 10 rows, first visible 5 and 5 visible, 5 + 5
 * equals 10 and page 2 is loaded; loadPage sets isLoading, so later scroll events wait for the
 * reply.
 */
package com.belvetro.gwtx;

import android.widget.AbsListView;

class JjdtScrollListener implements AbsListView.OnScrollListener{
	final Jjdt activity;

	JjdtScrollListener(Jjdt activity){
		this.activity = activity;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		// 如果
		// 1 已滚动到列表底部
		// 2 数据项小于总数
		// 3 当前未在加载
		// 则发起请求
		if ((firstVisibleItem + visibleItemCount == totalItemCount) && this.activity.items.size() < this.activity.totalCount && !this.activity.isLoading) {
			// 当前页+1
			this.activity.loadPage(++this.activity.currentPage);
		}
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}


}
