/*
 * Loads the next page of Nsrxt_Zxxx when the last row is visible, fewer items are held than the
 * loadedCount total, and no request is pending.
 */
package com.belvetro.policynews;

import android.widget.AbsListView;

class ZxxxScrollListener implements AbsListView.OnScrollListener {
    final Nsrxt_Zxxx owner;

    ZxxxScrollListener(Nsrxt_Zxxx owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // 判断滚动到底部
        if ((firstVisibleItem + visibleItemCount == totalItemCount)
                && (owner.itemKeys.size() < owner.loadedCount) && !owner.loading) {

            owner.currentPage = owner.currentPage + 1;
            owner.loadPage(owner.currentPage);

        }
    }
}
