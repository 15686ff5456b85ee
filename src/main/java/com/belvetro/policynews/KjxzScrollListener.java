/*
 * Requests the next page when the last row becomes visible, as long as fewer than totalCount items
 * are loaded and no search is running. onScroll fires many times during a fling, so the searching
 * flag is what prevents duplicate loads.
 */
package com.belvetro.policynews;

import android.widget.AbsListView;

class KjxzScrollListener implements AbsListView.OnScrollListener {
    final Nsrxt_Kjxz owner;

    KjxzScrollListener(Nsrxt_Kjxz owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {

    }

    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
        // For example, a first visible row of 15 plus 5 visible rows equals a total of 20, which
        // means the bottom has been reached.
        if ((arg1 + arg2 == arg3) && (owner.downloaded.size() < owner.totalCount) && !owner.searching) {
            owner.currentPage = owner.currentPage + 1;
            owner.loadPage(owner.currentPage);
        }
    }
}
