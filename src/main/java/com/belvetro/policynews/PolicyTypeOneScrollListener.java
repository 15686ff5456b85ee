/*
 * Requests the next page of PolicyTypeOneFragment when the list is scrolled to its last row.
 */
package com.belvetro.policynews;

import android.widget.AbsListView;

class PolicyTypeOneScrollListener implements AbsListView.OnScrollListener {

    final PolicyTypeOneFragment fragment;

    PolicyTypeOneScrollListener(PolicyTypeOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {

        // All three must hold: the last row is visible, fewer rows are loaded than totalCount, and
        // no request is running; e.g. with 10 of 25 rows and loading false, page goes from 1 to 2.
        if (firstVisibleItem + visibleItemCount == totalItemCount
                && fragment.items.size() < fragment.totalCount && !fragment.loading) {

            // 在 ListView 滑动到底部时，我们还需要在此处设置控制解析更多数据
            fragment.loadPage(++fragment.page);

        }

    }

}
