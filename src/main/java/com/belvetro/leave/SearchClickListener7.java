/*
 * Starts a fresh search with the date field's text and an empty task type. It sets totalCount to
 * 0, checkedCount to 1 and pageIndex to 1, and clears itemList and its offset.
 */
package com.belvetro.leave;

import android.view.View;

class SearchClickListener7 implements android.view.View.OnClickListener {
	final TsgzrwActivity activity;

	SearchClickListener7(TsgzrwActivity tsgzrwactivity) {
		activity = tsgzrwactivity;
	}

	public void onClick(View view) {
		String submitDate = activity.timeInput.getText().toString();
		activity.totalCount = 0;
		activity.checkedCount = 1;
		activity.pageIndex = 1;
		activity.itemList.clear();
		activity.itemOffset = 0;
		activity.taskType = "";
		activity.search(submitDate, activity.taskType, activity.pageIndex);
	}
}
