package com.zendevo.views;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Both callbacks make the same call on expandList, so they behave the same.
 */
class RefreshListener implements
        PullToRefreshBase.OnRefreshListener2<ExpandableListView> {
    final CalendarNotice owner;

    RefreshListener(CalendarNotice paramTpDefaultCalendar) {
        this.owner = paramTpDefaultCalendar;
    }

    public void onPullDownToRefresh(
            PullToRefreshBase<ExpandableListView> paramPullToRefreshBase) {
        this.owner.expandList.onRefreshComplete();
    }

    public void onPullUpToRefresh(
            PullToRefreshBase<ExpandableListView> paramPullToRefreshBase) {
        this.owner.expandList.onRefreshComplete();
    }
}
