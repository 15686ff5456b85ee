/*
 * Loads the next page of work reminders when the list is scrolled to its bottom. It advances the
 * page and calls loadByStatus only while fewer items than totalCount are loaded and no load is
 * running. WorkLoadCallback later clears loading and, on failure, steps the page back.
 */
package com.belvetro.pm;

import android.widget.AbsListView;

class WorkScrollListener implements AbsListView.OnScrollListener {
	
	final private PersonelManagement_Work workActivity;
	
	WorkScrollListener(PersonelManagement_Work workActivity) {
		this.workActivity = workActivity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// True when the last visible row is the last row. For example, a first of 10 with 5
		// visible and 15 in total triggers it.
		if ((firstVisibleItem + visibleItemCount) == totalItemCount)
        {
            // A totalCount of 0 stops any further load, and the loading check stops repeated
            // scroll events from starting overlapping requests.
            if (this.workActivity.items.size() < this.workActivity.totalCount && !this.workActivity.loading) //判断scroll滚动到底部，并且数据已经加载完毕
            {
                this.workActivity.page++;
                this.workActivity.loadByStatus(this.workActivity.page);
            }
        }
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		//do nothing
	}
}
