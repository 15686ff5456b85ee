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

		activity.dateEdit.getText().toString();
		
		String searchValue = "";
		// An empty date field falls back to activity.defaultDate.
		if (!"".equals(activity.dateEdit.getText().toString())) {
			searchValue = activity.dateEdit.getText().toString();
		} else {
			searchValue = activity.defaultDate;
		}
		// 初始页
		activity.startIndex = 0;
		// 从第一页开始
		activity.currentPage = 1;
		activity.page = 1;

		activity.dataList.clear();

		activity.totalCount = 0;
		// Every new search clears the status filter and restarts paging at page one.
		activity.statusCode = "";
		activity.search(searchValue, activity.statusCode,
				activity.page);
	}
}
