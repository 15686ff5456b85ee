/*
 * Loads the next detail page when the last row of the list comes into view.
 */
package com.belvetro.taximage;

import android.widget.AbsListView;

class DetailScrollListener2 implements AbsListView.OnScrollListener {

    final TaxImage_TaskDetail activity;

    DetailScrollListener2(TaxImage_TaskDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This runs on every scroll callback while the last row is visible. It asks for more only
        // when fewer rows are held than the server total and no reply is pending. Example: with 20
        // of 45 rows held, page 1 becomes 2 and that page is loaded.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (activity.dataList.size() < activity.itemCount && !activity.loading) {
                // 最后一条
                activity.page++;
                activity.loadPage(activity.page);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
