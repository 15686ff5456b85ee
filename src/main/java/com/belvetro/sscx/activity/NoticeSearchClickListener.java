package com.belvetro.sscx.activity;

import android.view.View;

/**
 * Starts a new notice search from the start and end date fields. When checkDate accepts the range,
 * it resets the paging state and loads the first page. Otherwise checkDate receives the given
 * end-before-start message.
 */
class NoticeSearchClickListener implements View.OnClickListener {
	final NoticeActivity activity;

	NoticeSearchClickListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// keyword holds the start time and lastText the end time.
		activity.keyword = activity.startTime.getText().toString();
		activity.lastText = activity.endTime.getText().toString();
		// 比较两个日期的大小
		if (activity.checkDate(activity.keyword, activity.lastText,
				"截止时间要大于起始时间！")) {
			// Clearing items and setting offset to 0 makes NoticeListCallback treat the next
			// response as a fresh first page. It then reads the total count again.
			activity.items.clear();
			activity.pageNumber = 1;
			activity.offset = 0;
			activity.loadNotices(activity.pageNumber);
		}
	}
}
