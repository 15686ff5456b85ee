/*
 * Requests the next page of the registration change list when its end is scrolled into view. It
 * relies on dataList, loadedCount, loading and pageIndex, which the activity and the callback
 * share.
 */
package com.belvetro.sscx.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

/**注册户设立变更情况查询 下拉监听
 * */
class RegChangeSelectListScrollListener implements OnScrollListener {

	final RegChangeSelectListActivity activity;

	RegChangeSelectListScrollListener(RegChangeSelectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
	        int visibleItemCount, int totalItemCount) {
		// The end is reached when the first visible index plus the visible count equals the item
		// count, e.g. 12 + 8 == 20. At that point a load happens only if loadedCount is larger and
		// nothing is loading, and ++ stores the new page index.
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
		        && (activity.dataList.size() < activity.loadedCount)
		        && !activity.loading) {
			activity.loadPage(++activity.pageIndex);
		}
	}

}
