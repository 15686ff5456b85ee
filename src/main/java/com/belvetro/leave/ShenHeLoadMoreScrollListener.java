/*
 * Loads the next page of GzrwShenHeActivity's list once the last row is visible. This happens only
 * while dataList.size() is below the total held in pageIndex and hasMore is false.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class ShenHeLoadMoreScrollListener implements AbsListView.OnScrollListener {
    ShenHeLoadMoreScrollListener(GzrwShenHeActivity activity) {
        this.activity = activity;
    }
    
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Load the next page once the end of the list is visible
        if (visibleItemCount + firstVisibleItem == totalItemCount && activity.dataList.size() < activity.pageIndex && !activity.hasMore) {
            // hasMore is set before the request, so further scroll events skip loading until it is
            // cleared. The call also passes deptCode, yearCode and the fixed "1".
            activity.hasMore = true;
            activity.search(activity.yearSpinner.getSelectedItem().toString(), activity.deptCode, activity.yearCode, ++activity.nextPage, "1");
        }
    }
    
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
    
    final GzrwShenHeActivity activity;
}
