package com.belvetro.leave;

import android.widget.AbsListView;

class LoadMoreScrollListener7 implements android.widget.AbsListView.OnScrollListener {
	final TsgzrwActivity activity;

	LoadMoreScrollListener7(TsgzrwActivity tsgzrwactivity) {
		activity = tsgzrwactivity;
	}

	/**
	 * first + visible == total: the last row is visible. More rows are fetched only while fewer are held
	 * than itemOffset and no load is running. Type "1" lists never page.
	 */
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// load the next page once the last row is visible
		if (firstVisibleItem + visibleItemCount == totalItemCount && activity.itemList.size() < activity.itemOffset
				&& !activity.loading) {
			String date = "";
			if (!"".equals(activity.timeInput.getText().toString()))
				date = activity.timeInput.getText().toString();
			if (!activity.taskType.equals("1")) {
				TsgzrwActivity tsgzrwactivity = activity;
				String type = activity.taskType;
				TsgzrwActivity tsgzrwactivity1 = activity;
				// pageIndex is raised before the call, so the search asks for the next page.
				tsgzrwactivity1.pageIndex++;
				tsgzrwactivity.search(date, type, tsgzrwactivity1.pageIndex);
			}
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
