/*
 * Loads the next result page when the list is scrolled to its last row, as long as fewer rows are
 * shown than the stored total and no request is running.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

/** 列表滚动事件 */
class ListScrollListener3 implements AbsListView.OnScrollListener  {

	private final GzrwYiShenHeActivity activity;
	
	ListScrollListener3(GzrwYiShenHeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: with 20 rows loaded, pageIndex 45 and the last row visible, this requests page
		// currentPage+1. isLoading blocks repeat requests until a callback clears it.
		if(firstVisibleItem+visibleItemCount == totalItemCount&&activity.dataList.size()<activity.pageIndex&&!activity.isLoading){
			 //更新标记
			 activity.isLoading = true;
			 //按年度、部门、人员、状态
			 activity.search(activity.yearSpinner.getSelectedItem().toString(),activity.selectedDeptCode,activity.selectedPersonCode,++activity.currentPage,"2",0);
		}
	}
	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
	}
	
}
