/*
 * Loads the next page of the element list when the user scrolls to the bottom, as long as the
 * paging condition holds and no load is running.
 */
package com.belvetro.taximage;

import android.widget.AbsListView;

class TaxImageScrollListener implements AbsListView.OnScrollListener {
    final TaxImage_ElementList activity;

    TaxImageScrollListener(TaxImage_ElementList activity){
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		//滚动到列表底部时
		if (firstVisibleItem + visibleItemCount == totalItemCount) {  
			// The loading check keeps repeated onScroll calls at the bottom from asking for the
			// same next page again while that flag is set.
			if(activity.selectedIds.size()<activity.pageStart&&!activity.loading){
				//当总项数少于总记录加载下一页数据
				activity.currentPage ++;
				//重新执行查询
				activity.loadRecords(activity.currentPage);
			} 
		}
	}
}
