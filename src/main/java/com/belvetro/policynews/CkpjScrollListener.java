/*
 * Loads the next page of Nsrxt_kcxx_ckpj_Activity when scrolling stops at the end of the list.
 * onScroll records the last visible position in loadingCount, and onScrollStateChanged compares
 * that value with items.size().
 */
package com.belvetro.policynews;

import android.widget.AbsListView;

class CkpjScrollListener implements AbsListView.OnScrollListener {
    final Nsrxt_kcxx_ckpj_Activity activity;

    CkpjScrollListener(Nsrxt_kcxx_ckpj_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires only when the list is idle, fewer than pageCount items are held and hasMore is
        // false. Setting hasMore before loadPage blocks a second request for the same page.
        if (activity.loadingCount == activity.items.size()
                && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && activity.items.size() < activity.pageCount
                && !activity.hasMore) {
            activity.hasMore = true;
            activity.currentPage = activity.currentPage + 1;
            activity.loadPage(activity.currentPage);
        }
    }

    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
        // For example, a first visible row of 10 with 5 rows visible gives 14, the zero-based
        // index of the last visible row.
        activity.loadingCount = arg1 + arg2 - 1;
    }
}
