/*
 * Requests the next page when the last row is visible, fewer items are held than itemOffset, and
 * loading is false. Example: with a totlecount of 25 and 10 items loaded, reaching the bottom
 * moves page to 2; at 25 items it stops.
 */
package com.belvetro.service;

import android.widget.AbsListView;

/** 滚动监听器：下拉到底部自动加载更多 */
class ServiceListScrollListener implements AbsListView.OnScrollListener {
    final Activity_Service_List list;

    ServiceListScrollListener(Activity_Service_List list) { this.list = list; }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount
                && list.items.size() < list.itemOffset && !list.loading) {
            list.page += 1;
            list.loadReservations(list.page);
        }
    }
}
