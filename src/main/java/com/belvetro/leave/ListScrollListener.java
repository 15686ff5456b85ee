/*
 * Loads the next page when the list is scrolled to its end, as long as fewer items are shown than
 * pageIndex (the total count) and no load is running.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

/**
 * 列表滚动加载更多监听器
 */
class ListScrollListener implements AbsListView.OnScrollListener {
    final DbsxActivity activity;

    ListScrollListener(DbsxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (activity.items.size() < activity.pageIndex) {
                if (!activity.loading) {
                    activity.loading = true;
                    // For example, with 20 of 45 items shown and startPage 1, page 2 is requested;
                    // loading stays true until ListLoadCallback resets it.
                    activity.loadPage(++activity.startPage);
                }
            }
        }
    }
}
