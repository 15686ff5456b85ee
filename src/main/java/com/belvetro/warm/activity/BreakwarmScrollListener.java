/*
 * Loads the next page when the list has been scrolled to its last row, no load is running, and the
 * item count is still below pageOffset.
 */
package com.belvetro.warm.activity;

import android.widget.AbsListView;

class BreakwarmScrollListener implements AbsListView.OnScrollListener {
    final BreakwarmActivity activity;

    BreakwarmScrollListener(BreakwarmActivity activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount && activity.items.size() < activity.pageOffset && !activity.loading) {
            // The pre-increment updates the activity's page field before the call, so loadPage
            // receives the new page number.
            activity.loadPage(++activity.page);
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
