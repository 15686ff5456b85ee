/*
 * Starts a fresh search on the review list. It takes the month from timeView, or the activity's
 * yearMonth when that is empty. It then resets counters, paging, rows and the status filter, and
 * requests the first page.
 */
package com.belvetro.leave;

import android.view.View;

class ShenHeSearchClickListener implements View.OnClickListener {
    final KaoHeShenBianShenHeActivity activity;

    ShenHeSearchClickListener(KaoHeShenBianShenHeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        String yearMonth = this.activity.timeView.getText().toString();
        if (!"".equals(this.activity.timeView.getText().toString())) {
            yearMonth = this.activity.timeView.getText().toString();
        } else {
            yearMonth = this.activity.yearMonth;
        }
        this.activity.count = 0;
        this.activity.checkedCount = 1;
        this.activity.currentPage = 1;
        this.activity.dataList.clear();
        // With page 0 and an empty dataList, the size-below-page test in ShenHeListScrollListener
        // fails, so scrolling alone fetches nothing more.
        this.activity.page = 0;
        this.activity.status = "";
        this.activity.search(yearMonth, this.activity.status, this.activity.currentPage);
    }
}
