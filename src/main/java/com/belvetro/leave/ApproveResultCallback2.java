/*
 * Handles the server reply to an approval request on QingXiaoJiaActivity. It closes the progress
 * dialog and shows the server's reason text. When the save succeeded, it reloads the list from
 * page one with the current month and type filter.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class ApproveResultCallback2 implements ResultCallback {
	final QingXiaoJiaActivity activity;

	public ApproveResultCallback2(QingXiaoJiaActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void callBack(String arg0) {
		// The dialog is closed before any check, so it goes away on every reply, including a null
		// one.
		activity.cancleCommonDialog();
		if (arg0 != null) {
			if (arg0.length() > 1) {
				// A "fail" reply shows the toast here and is not returned from, so it still
				// reaches the code check below.
				if (arg0.equals("fail")) {
					Toast.makeText(activity,
							"请检查网络连接！", Toast.LENGTH_SHORT).show();
				}

				// Only code "100" counts as a server answer. The reason is shown in either case,
				// and opres "true" (any letter case) starts the reload.
				if (ResponseParser.getCode(arg0).equals("100")) {
					String back = ResponseParser.getValue(
							"opres", arg0);
					String message = ResponseParser.getValue(
							"reason", arg0);
					Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
					if ("true".equalsIgnoreCase(back)) { // 数据保存成功
						String searchValue = "";
						if (!"".equals(activity.timeEdit.getText()
								.toString())) {
							searchValue = activity.timeEdit.getText()
									.toString();

						}
						// Paging state is reset before the search so the reply fills an empty list
						// instead of appending to the old rows.
						activity.page = 1;
						activity.items.clear();
						activity.totalCount = 0;
						// With a type filter set, all rows are asked for in one request of 1000.
						// Without one, pages of 10 are used.
						String pageSize = "10";
						if (activity.typeFilter != null
								&& !activity.typeFilter.equals("")) {
							pageSize = "1000";
						}
						activity.search(searchValue,
								activity.typeFilter,
								activity.page, pageSize);
					}

				} else {
					Toast.makeText(activity,
							"请检查网络连接！", Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(activity,
						"请检查网络连接！", Toast.LENGTH_SHORT).show();
			}

		}
	}

}
