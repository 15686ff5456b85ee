/*
 * Requests the next page when the list is scrolled to its last row. It does so only while fewer
 * items than pageIndex are loaded and no request is in flight.
 */
package com.belvetro.activity;

import android.widget.AbsListView;

class CompanyMessageScrollListener implements AbsListView.OnScrollListener {

    final CompanyMessageActivity activity;

    private int requestedSize = -1;
    private int requestedPage = -1;

    CompanyMessageScrollListener(CompanyMessageActivity activity) {
        this.activity = activity;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (activity.items.size() < activity.pageIndex) {
                if (!activity.loading) {
                    // If the size and page are unchanged since the last request, that request
                    // added nothing, so the same page is asked for again instead of skipping
                    // ahead. For example, if page 2 fails, size stays 20 and page stays 2, so page
                    // 2 is retried. The initial -1 values make the first request always increment
                    // the page.
                    boolean retry = activity.items.size() == requestedSize
                            && activity.page == requestedPage;
                    requestedSize = activity.items.size();
                    activity.loadPage(retry ? activity.page : ++activity.page);
                    requestedPage = activity.page;
                }
            }
        }
    }

}
