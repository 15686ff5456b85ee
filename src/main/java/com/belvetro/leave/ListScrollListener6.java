/*
 * Loads the next page when the list has been scrolled to its last row.
 */
package com.belvetro.leave;

import android.widget.AbsListView;

class ListScrollListener6 implements AbsListView.OnScrollListener {
  final QingXiaoJiaActivity activity;
  ListScrollListener6(QingXiaoJiaActivity activity){
	  this.activity = activity;
  }
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// All three must hold: last row visible (first 20 plus 5 visible equals 25 total),
			// fewer items than totalCount, and no load running per activity.loading.
			if (visibleItemCount + firstVisibleItem == totalItemCount && activity.items.size() < activity.totalCount && !activity.loading) {
				String itemSearch = "".equals(activity.timeEdit.getText().toString()) ? "" : activity.timeEdit.getText().toString();

				// Pre-increment moves page before the call, so from page 1 this requests page 2.
				// The current typeFilter and time text carry over, with "10" as the last argument.
				activity. search(itemSearch, activity.typeFilter, ++activity.page, "10");
			}

			
		}

		@Override
		public void onScrollStateChanged(AbsListView arg0, int arg1) {
			
		}
}
