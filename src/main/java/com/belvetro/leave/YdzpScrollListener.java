package com.belvetro.leave;

import android.widget.AbsListView;

/**
 * Loads the next page when the list is scrolled to its end.
 */
class YdzpScrollListener implements AbsListView.OnScrollListener {
    final YdzpActivity activity;

    YdzpScrollListener(YdzpActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onScroll(AbsListView view, int firstIndex, int currIndex, int lastIndex) {
        // This stores the index of the last visible row: first 10 with 5 visible gives 14.
        activity.rowCount = (firstIndex + currIndex) - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A load needs all four: the list is idle, the row index equals the list size,
        // the size is below the server total, and no load is running.
        if (activity.rowCount == activity.itemList.size() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && activity.itemList.size() < activity.page && !activity.loading) {
            activity.loading = true;
            YdzpActivity ydzpActivity = activity;
            YdzpActivity ydzpActivity2 = activity;
            // pageNum is raised before the request, so a request for page 1 is followed by a
            // request for page 2.
            int i = ydzpActivity2.pageNum + 1;
            ydzpActivity2.pageNum = i;
            ydzpActivity.loadPage(i);
        }
    }
}
