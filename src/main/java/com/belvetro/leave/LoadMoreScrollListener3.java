/*
 * Requests the next result page while scrolling once the last row is visible. pageIndex holds the
 * total row count that TaskListCallback2 stores, so dataList.size() < pageIndex means rows remain,
 * and hasMore must be false. nextPage is pre-incremented, so after page 1 the call asks for page
 * 2.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class LoadMoreScrollListener3 implements AbsListView.OnScrollListener {
    LoadMoreScrollListener3(GzrwSelectActivity_ZN activity) {
        this.activity = activity;
    }
    
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Load the next page once the end of the list is visible
        if (visibleItemCount + firstVisibleItem == totalItemCount && activity.dataList.size() < activity.pageIndex && !activity.hasMore) {
            activity.search(activity.yearSpinner.getSelectedItem().toString(), activity.personCode, ++activity.nextPage);
        }
    }
    
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
    
    final GzrwSelectActivity_ZN activity;
}
