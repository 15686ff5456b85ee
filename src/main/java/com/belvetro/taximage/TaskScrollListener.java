/*
 * Loads the next task-list page when the last row comes into view.
 */
package com.belvetro.taximage;

import android.widget.AbsListView;

class TaskScrollListener implements AbsListView.OnScrollListener {

    final TaxImage_TaskList activity;

    TaskScrollListener(TaxImage_TaskList activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // This runs on every scroll callback. The page advances only while fewer rows are held
        // than itemCount and no reply is pending. Example: with 20 of 45 rows held, page 1 becomes
        // 2 and that page is loaded.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // 最后一条
            if (activity.items.size() < activity.itemCount && !activity.loading) {
                activity.page++;
                activity.loadPage(activity.page);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
