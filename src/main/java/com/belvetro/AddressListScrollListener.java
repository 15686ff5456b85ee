/*
 * Loads the next contact page when the last row is visible, fewer than count rows have been
 * requested at ten per page, and no load is running.
 */
package com.belvetro;

import android.widget.AbsListView;

class AddressListScrollListener implements AbsListView.OnScrollListener {
    private final AddressList activity;

    AddressListScrollListener(AddressList activity) {
        this.activity = activity;

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // For example, with page 2 and count 25, 20 < 25 loads page 3; at page 3, 30 < 25 fails
        // and loading stops.
        if ((firstVisibleItem + visibleItemCount == totalItemCount)
                && ((activity.page * 10) < activity.count) && !activity.loading) {
            activity.loadContacts(activity.page + 1);
            activity.page += 1;
        }
    }
}
