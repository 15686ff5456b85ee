/*
 * Requests the next page of the approval search when the list is scrolled to its last row, but
 * only while fewer items are loaded than totalCount and no request is marked as loading.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

 class LoadMoreScrollListener6 implements AbsListView.OnScrollListener {

     final QingXiuJiaShenHe_YiShenHeActivity activity;

     LoadMoreScrollListener6(QingXiuJiaShenHe_YiShenHeActivity activity){this.activity=activity;}

        @Override
        public void onScrollStateChanged(AbsListView arg0, int arg1) {
        }

        @Override
        public void onScroll(AbsListView arg0, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // With rows 15 to 24 on screen out of 25, 15 + 10 equals 25, so the end counts as
            // reached; LeaveListCallback2 clears loading when the reply arrives.
            if (firstVisibleItem + visibleItemCount == totalItemCount && activity.items.size() < activity.totalCount && !activity.loading) {
                String month = "";
                // An empty date field falls back to yearMonth, just as in SearchClickListener6.
                if ("".equals(activity.timeEdit.getText().toString())) {
                    month = activity.yearMonth;
                } else {
                    month = activity.timeEdit.getText().toString();
                }
                // page is incremented before the call, so page 1 is followed by page 2.
                activity.search(month,activity.keyword, ++activity.page);
            }
        }
    }
