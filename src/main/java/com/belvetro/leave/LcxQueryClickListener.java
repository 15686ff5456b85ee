/*
 * Query button handler for GzlcxActivity. It needs both date fields non-empty and
 * isEndAfterStart(end, start) returning false; then items are cleared and page 1 is loaded. Any
 * other case shows a toast.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

class LcxQueryClickListener implements View.OnClickListener {

	final GzlcxActivity activity;

	LcxQueryClickListener(GzlcxActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.endDateView.getText().toString().length() > 0
				&& activity.startDateView.getText().toString().length() > 0) {

			if (!activity.isEndAfterStart(activity.endDateView.getText()
					.toString(), activity.startDateView.getText().toString())) {
				activity.items.clear();
				// The adapter is notified before loadPage, so old rows disappear while page 1 is
				// pending.
				activity.listAdapter.notifyDataSetChanged();
				activity.currentPage = 1;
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
