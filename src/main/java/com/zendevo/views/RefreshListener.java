package com.zendevo.views;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Both callbacks make the same call on expandList, so they behave the same.
 */
class RefreshListener implements
        com.handmark.pulltorefresh.library.k<ExpandableListView> {
    final CalendarNotice owner;

    RefreshListener(CalendarNotice paramTpDefaultCalendar) {
        this.owner = paramTpDefaultCalendar;
    }

    public void a(
            PullToRefreshBase<ExpandableListView> paramPullToRefreshBase) {
        this.owner.expandList.p();
    }

    public void b(
            PullToRefreshBase<ExpandableListView> paramPullToRefreshBase) {
        this.owner.expandList.p();
    }
}
