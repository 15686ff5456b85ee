/*
 * Handles an approval reply without showing the server's reason text. After a successful save, it
 * empties the list on screen at once and searches again from page one.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class ApproveResultSilentCallback implements ResultCallback {
	final QingXiaoJiaActivity activity;

	public ApproveResultSilentCallback(QingXiaoJiaActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void callBack(String arg0) {
		// Closed first, so the dialog goes away for every reply, including null.
		activity.cancleCommonDialog();
		if (arg0 != null) {
			if (arg0.length() > 1) {
				if (arg0.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}

				if (ResponseParser.getCode(arg0).equals("100")) {
					String back = ResponseParser.getValue("opres", arg0);
					String message = ResponseParser.getValue("reason", arg0);
					if ("true".equalsIgnoreCase(back)) { // 数据保存成功
						String searchValue = "";
						if (!"".equals(activity.timeEdit.getText().toString())) {
							searchValue = activity.timeEdit.getText().toString();

						}
						activity.page = 1;
						activity.items.clear();
						// The adapter reads items directly in getCount, so notifying here blanks
						// the rows on screen while the new search is pending.
						activity.adapter.notifyDataSetChanged();
						activity.totalCount = 0;
						String pageSize = "10";
						// With a type filter, one request of 1000 rows replaces paging. Without
						// one, pages of 10 are used.
						if (activity.typeFilter != null && !activity.typeFilter.equals("")) {
							pageSize = "1000";
						}
						activity.search(searchValue, activity.typeFilter, activity.page,
								pageSize);
					}

				} else {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}

		}

	}

}
