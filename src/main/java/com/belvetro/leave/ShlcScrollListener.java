/*
 * Scroll listener for the list of QingXiuJia_SHlcActivity that compares the visible rows with the
 * list's end, and the loaded items with activity.count.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class ShlcScrollListener implements AbsListView.OnScrollListener {
        final QingXiuJia_SHlcActivity activity;

         ShlcScrollListener(QingXiuJia_SHlcActivity activity){this.activity=activity;}
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The end is reached when firstVisibleItem plus visibleItemCount equals
            // totalItemCount, e.g. 5 + 8 = 13 rows.
            if (firstVisibleItem + visibleItemCount == totalItemCount && activity.items.size() < activity.count) {
            }
        }
    }
