/*
 * Requests the next task page when the last row is visible, fewer rows are loaded than totalCount
 * and no load is running.
 */
package com.belvetro;

import android.widget.AbsListView;

class JinsanScrollListener implements AbsListView.OnScrollListener {
    private final Activity_jinsan activity;

    JinsanScrollListener(Activity_jinsan activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if ((firstVisibleItem + visibleItemCount) == totalItemCount && (activity.items.size() < activity.totalCount)
                && !activity.loading) {
            // page is raised before the call, so loadTasks gets the new number; the callback
            // lowers it again on failure.
            activity.loadTasks(++activity.page);
        }
    }
}
