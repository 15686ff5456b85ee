/*
 * Drives paging for the activity's list. onScroll records the index of the last visible row. When
 * scrolling stops, paging goes on only if that index equals the item count, fewer items than the
 * reported total are loaded, and no load is running. It then sets loading, advances currentPage
 * and asks the activity to load that page.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class GzlcxScrollListener implements android.widget.AbsListView.OnScrollListener {
    final GzlcxActivity activity;
    
    GzlcxScrollListener(GzlcxActivity gzlcxiactivity)
    {
    	activity=gzlcxiactivity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // For example, with rows 12 to 19 visible this gives 12 + 8 - 1 = 19.
        activity.totalCount = (firstVisibleItem + visibleItemCount) - 1;
    }

    // Loads the next page once the list has come to rest at its end.
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if(activity.totalCount == activity.items.size() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && activity.items.size() < activity.loadedCount && !activity.loading)
        {
            // loading is set before the request so that later idle events start no second load;
            // the query callback clears it when the reply arrives.
            activity.loading = true;
            GzlcxActivity gzlcxiactivity = activity;
            GzlcxActivity gzlcxiactivity1 = activity;
            int j = gzlcxiactivity1.currentPage + 1;
            gzlcxiactivity1.currentPage = j;
            gzlcxiactivity.loadPage(j);
        }
    }
}
