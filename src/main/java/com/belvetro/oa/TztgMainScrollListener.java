/*
 * Fetches the next page of the owner's list when scrolling reaches the bottom.
 */
package com.belvetro.oa;

import android.widget.AbsListView;

class TztgMainScrollListener implements AbsListView.OnScrollListener {
    final Tztg_main owner;

    TztgMainScrollListener(Tztg_main owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Triggers only when the visible rows reach the last one, fewer items than pageSize are
        // held, and no request is in flight. For example, first 30, 10 visible, total 40.
        if ((firstVisibleItem + visibleItemCount == totalItemCount) && owner.items.size() < owner.pageSize && !owner.loading) {
            // The page number is advanced before loadPage and is rolled back elsewhere on failure.
            owner.loadPage(owner.pageIndex = owner.pageIndex + 1);
        }
    }
}
