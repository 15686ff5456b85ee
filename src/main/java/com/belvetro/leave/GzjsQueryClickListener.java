/*
 * Query button handler that resets the list and paging state and loads page 1 when
 * isEndAfterStart(end text, start text) returns false. Otherwise it shows a toast.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

/**
 * 工作纪实查询按钮
 */
class GzjsQueryClickListener implements View.OnClickListener {

	final GzjsActivity activity;

	GzjsQueryClickListener(GzjsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.endDateView.getText().toString() != null
				&& activity.startDateView.getText().toString() != null) {

			if (!activity.isEndAfterStart(activity.endDateView.getText()
					.toString(), activity.startDateView.getText().toString())) {
				// items is cleared and loadedCount set to 0 before loadPage. GzjsCallBack then
				// reads totlecount afresh, and LoadMoreScrollListener loads nothing more until
				// that reply arrives.
				activity.items.clear();
				activity.listAdapter.notifyDataSetChanged();
				activity.currentPage = 1;
				activity.loadedCount = 0;
				activity.loadPage(activity.currentPage);
			} else {
				Toast.makeText(activity, "起始时间不能大于结束时间！", Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(activity, "起始时间或结束时间不能为空！", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
