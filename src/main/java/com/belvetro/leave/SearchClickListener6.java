/*
 * Resets the paging state of QingXiuJiaShenHe_YiShenHeActivity before calling search, so that
 * LeaveListCallback2 and LoadMoreScrollListener6 start over from the first page.
 */
package com.belvetro.leave;

import android.view.View;

 /**
  * Starts a new search from page 1. An empty date field falls back to yearMonth.
  */
 class SearchClickListener6 implements View.OnClickListener {
     final QingXiuJiaShenHe_YiShenHeActivity activity;

     SearchClickListener6(QingXiuJiaShenHe_YiShenHeActivity activity){this.activity=activity;}
        @Override
        public void onClick(View v) {
            activity.timeEdit.getText().toString();
            String month = "";
            if ("".equals(activity.timeEdit.getText().toString())) {
                month = activity.yearMonth;
            } else {
                month = activity.timeEdit.getText().toString();
            }
            activity. lastIndex = 0;
            activity.startPage = 1;
            activity.page = 1;
            // items and totalCount are cleared so the reply's totlecount is read again and new
            // pages do not pile onto the previous search's results.
            activity.items.clear();
            activity.totalCount = 0;
            // keyword is reset to an empty string, so this search applies no keyword.
            activity.keyword = "";
          activity.search(month,activity.keyword, activity.page);
        }
    }
