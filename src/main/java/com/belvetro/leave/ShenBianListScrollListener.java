/*
 * Loads the next page of the appeal list when the list is scrolled to its end.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class ShenBianListScrollListener implements AbsListView.OnScrollListener {
    final KaoHeShenBianActivity activity;

    ShenBianListScrollListener(KaoHeShenBianActivity activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Three guards: the last row is visible, fewer rows are loaded than the server's
        // totalCount, and no request is running. With totalCount at 0, nothing is fetched here.
        if (firstVisibleItem + visibleItemCount == totalItemCount && this.activity.dataList.size() < this.activity.totalCount && !this.activity.loading) {
            String keyword;
            // Typed search text wins and an empty field falls back to defaultKeyword; page is
            // incremented before the call.
            if (!"".equals(this.activity.searchEdit.getText().toString())) {
                keyword = this.activity.searchEdit.getText().toString();
            } else {
                keyword = this.activity.defaultKeyword;
            }
            this.activity.search(keyword, this.activity.statusFilter, ++this.activity.page);
        }
    }

    public void onScrollStateChanged(AbsListView arg0, int arg1) {
    }
}
