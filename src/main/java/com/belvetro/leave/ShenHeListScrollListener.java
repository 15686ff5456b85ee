/*
 * Loads the next page of the review list when the last row becomes visible, using the typed month
 * or the activity's default yearMonth, plus the current status filter.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class ShenHeListScrollListener implements AbsListView.OnScrollListener {
    final KaoHeShenBianShenHeActivity activity;

    ShenHeListScrollListener(KaoHeShenBianShenHeActivity activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Paging needs dataList to hold fewer rows than page, and no refresh to be running.
        // ShenHeSearchClickListener sets page to 0, so while it stays 0 this test blocks further
        // loads.
        if (firstVisibleItem + visibleItemCount == totalItemCount && this.activity.dataList.size() < this.activity.page && !this.activity.refreshing) {
            String yearMonth = "";
            if (!"".equals(this.activity.timeView.getText().toString())) {
                yearMonth = this.activity.timeView.getText().toString();
            } else {
                yearMonth = this.activity.yearMonth;
            }
            KaoHeShenBianShenHeActivity kaoHeShenBianShenHeActivity = this.activity;
            String status = this.activity.status;
            kaoHeShenBianShenHeActivity = this.activity;
            // currentPage is incremented and stored before search, so the next scroll asks for the
            // page after it.
            int i = kaoHeShenBianShenHeActivity.currentPage + 1;
            kaoHeShenBianShenHeActivity.currentPage = i;
            kaoHeShenBianShenHeActivity.search(yearMonth, status, i);
        }
    }

    public void onScrollStateChanged(AbsListView arg0, int arg1) {
    }
}
