/*
 * Starts a fresh pending-list search from the search button. It resets paging and clears items,
 * then calls search for page 1 with an empty bz.
 */
package com.belvetro.leave;

import android.view.View;
import android.view.View.OnClickListener;

class SearchClickListener5 implements OnClickListener {

	final QingXiuJiaDaiShenHeActivity activity;

	SearchClickListener5(
			QingXiuJiaDaiShenHeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.timeEdit.getText().toString();
		
		String searchValue = "";
		if (!"".equals(activity.timeEdit.getText().toString())) {
			searchValue = activity.timeEdit.getText().toString();
		} else {
			// An empty timeEdit searches the activity's yearMonth instead.
			searchValue = activity.yearMonth;
		}
		// 初始页
		activity.lastIndex = 0;
		// 从第一页开始
		activity.startPage = 1;
		activity.page = 1;

		// Cleared first so the reply's rows are appended to an empty list.
		activity.items.clear();

		// Must be 0 so the callback reads totlecount again from the first reply.
		activity.totalCount = 0;
		// The scroll listener passes bz on later pages, so clearing it here keeps those pages on
		// the same unfiltered search.
		activity.bz = "";
		activity.search(searchValue, activity.bz,
				activity.page);
	}
}
