package com.belvetro;

import android.widget.AbsListView;

class NoticeListScrollListener implements AbsListView.OnScrollListener
{
    final Activity_Notice_YdwdList activity;

    NoticeListScrollListener(Activity_Notice_YdwdList list)
    {
        activity = list;
    }

    /**
     * Skips while loading is set, so repeated onScroll calls don't stack requests.
     * NoticeListCallback clears the flag when a page returns. page is incremented before the call.
     */
    public void onScroll(AbsListView view, int firstvisibleitem, int itemcount, int allcount)
    {
        // Load the next page once the end of the list is visible and more items remain
        if(firstvisibleitem + itemcount == allcount && activity.items.size() < activity.totalCount && !activity.loading)
            activity.loadNotices(++activity.page);
    }

    public void onScrollStateChanged(AbsListView view, int scrollstate)
    {
    }
}
