/*
 * Pull-to-refresh handler for the owner's expandable list. It ends the refresh immediately in both
 * directions without loading anything, so the indicator closes as soon as it opens.
 */
package com.zendevo.views;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements
        PullToRefreshBase.OnRefreshListener2<ExpandableListView> {
    final CalendarNotice owner;

    RefreshListener(CalendarNotice owner) {
        this.owner = owner;
    }

    public void onPullDownToRefresh(
            PullToRefreshBase<ExpandableListView> refreshView) {
        this.owner.expandList.onRefreshComplete();
    }

    public void onPullUpToRefresh(
            PullToRefreshBase<ExpandableListView> refreshView) {
        this.owner.expandList.onRefreshComplete();
    }
}
