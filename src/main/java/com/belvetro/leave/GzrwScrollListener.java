package com.belvetro.leave;

import android.widget.AbsListView;

class GzrwScrollListener implements android.widget.AbsListView.OnScrollListener {
    final GzrwActivity activity;

    GzrwScrollListener(GzrwActivity gzrwactivity) {
        activity = gzrwactivity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Index of the last visible row: first visible plus visible count, minus 1. For
        // example, 0 + 8 - 1 = 7.
        activity.totalCount = (firstVisibleItem + visibleItemCount) - 1;
    }

    // Loads the next page once the list has come to rest at its end.
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // When the last visible index equals items.size(), a row past the final item is on screen.
        if(activity.totalCount == (activity.items.size()) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && (activity.items.size()) < activity.loadedCount && !activity.loading)
        {
            // The flag is set before the request so further scroll events don't start a second
            // load. The query callback clears it.
            activity.loading = true;
            GzrwActivity gzrwactivity = activity;
            GzrwActivity gzrwactivity1 = activity;
            int j = gzrwactivity1.currentPage + 1;
            gzrwactivity1.currentPage = j;
            gzrwactivity.loadPage(j);
        }
    }
}
