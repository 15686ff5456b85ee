/*
 * Pages in more records while the list scrolls: when the last row is on screen, fewer rows are
 * loaded than the server's total, and no request is running, it asks for the next page.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class LoadMoreScrollListener2 implements AbsListView.OnScrollListener {
    final GzrwSelectActivity_TS selectActivity;

    LoadMoreScrollListener2(GzrwSelectActivity_TS selectActivity) {
        this.selectActivity = selectActivity;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // 滚动到底部且还有未加载的记录时，加载下一页
        if (visibleItemCount + firstVisibleItem == totalItemCount
                && selectActivity.dataList.size() < selectActivity.currentPage
                && !selectActivity.isLoading) {
            // page is pre-incremented so the request and the stored counter agree; with page 1
            // loaded and 20 of 45 rows shown, this requests page 2.
            selectActivity.search(selectActivity.yearSpinner.getSelectedItem().toString(),
                    selectActivity.yearText, ++selectActivity.page);
        }
    }

}
