/*
 * Loads the next notice page when the list is scrolled to its end, fewer notices than pageStart
 * are loaded and no request is running.
 */
package com.belvetro;

import android.widget.AbsListView;

class NoticeScrollListener implements AbsListView.OnScrollListener {
    final Activity_Notice activity;

    NoticeScrollListener(Activity_Notice activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount
                && activity.noticeList.size() < activity.pageStart && !activity.loading) {
            // The page is incremented before the call; NoticeLoadCallback decrements it again if
            // that page fails.
            activity.loadNotices(++activity.page);
        }

    }
}
