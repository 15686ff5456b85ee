/*
 * Switches the list to type "2": zeroes totalCount, resets paging to page 1 with an empty itemList
 * and offset 0, then searches using the date field. Type "2" lists page further on scroll; type
 * "1" lists do not.
 */
package com.belvetro.leave;

import android.view.View;

class LeaveClickListener implements android.view.View.OnClickListener {
	final TsgzrwActivity activity;

	LeaveClickListener(TsgzrwActivity tsgzrwactivity) {
		activity = tsgzrwactivity;
	}

	public void onClick(View view) {
		activity.totalCount = 0;
		activity.taskType = "2";
		activity.pageIndex = 1;
		activity.itemList.clear();
		activity.itemOffset = 0;
		String submitDate;
		if (!"".equals(activity.timeInput.getText().toString()))
			submitDate = activity.timeInput.getText().toString();
		else
			submitDate = "";
		activity.search(submitDate, activity.taskType, activity.pageIndex);
	}
}
