/*
 * Requests the next page of notices when the list is scrolled to its last item.
 */
package com.belvetro.main;

import android.widget.AbsListView;

/**
 * 列表滚动到底部时加载下一页
 */
class ListScrollListener implements AbsListView.OnScrollListener {

    final MainPagerAdapter pagerAdapter;

    ListScrollListener(final MainPagerAdapter pagerapter) {
        pagerAdapter = pagerapter;
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // The bottom is reached when first + visible equals total, e.g. 10 + 5 == 15; an empty
        // list also passes as 0 + 0 == 0, and no page is requested while loading is true.
        if (firstVisibleItem + visibleItemCount == totalItemCount
                && pagerAdapter.activity.unusedNames.size() < pagerAdapter.activity.selectedCount
                && !pagerAdapter.activity.loading) {
            // The page number is pre-incremented, so the stored field advances and that new value
            // is passed.
            pagerAdapter.activity.loadNotices(++pagerAdapter.activity.defaultPage);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

}
