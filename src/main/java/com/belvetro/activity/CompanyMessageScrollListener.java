package com.belvetro.activity;

import android.widget.AbsListView;

class CompanyMessageScrollListener implements AbsListView.OnScrollListener {

    final CompanyMessageActivity activity;

    CompanyMessageScrollListener(CompanyMessageActivity activity) {
        this.activity = activity;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // Fires when the last row, including the footer, becomes visible.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // pageIndex holds the server's total count. Example: with a total of 25 and 20 items
            // loaded, page 2 is requested. Once items reach 25, loading stops.
            if (activity.items.size() < activity.pageIndex) {
                // The loading flag stops a second request from starting while one is in flight.
                if (!activity.loading) {
                    activity.loadPage(++activity.page);
                }
            }
        }
    }

}
