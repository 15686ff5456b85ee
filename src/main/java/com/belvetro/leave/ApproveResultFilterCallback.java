/*
 * Handles an approval reply like ApproveResultCallback2, but the reload is forced onto type filter
 * "2". It closes the dialog, shows the server's reason, and on success restarts the list from page
 * one.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class ApproveResultFilterCallback implements ResultCallback {
	final QingXiaoJiaActivity activity ;

	public ApproveResultFilterCallback(
			QingXiaoJiaActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void callBack(String arg0) {
		activity.cancleCommonDialog();
		if (arg0 != null) {
			if (arg0.length() > 1) {
				// A "fail" reply shows the toast and then still goes through the code check below.
				if (arg0.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}

				// Only code "100" is parsed. On opres "true" the list is reset and searched again.
				if (ResponseParser.getCode(arg0).equals("100")) {
					String back = ResponseParser.getValue("opres", arg0);
					String message = ResponseParser.getValue("reason", arg0);
					Toast.makeText(activity, message,Toast.LENGTH_SHORT).show();
					if ("true".equalsIgnoreCase(back)) { // 数据保存成功
						String searchValue = "";
						if (!"".equals(activity.timeEdit.getText().toString())) {
							searchValue = activity.timeEdit.getText().toString();

						}
						activity.page = 1;
						activity.items.clear();
						activity.totalCount = 0;
						// typeFilter is set to "2" just before the check below, so that check
						// always passes and the reload asks for 1500 rows in one request.
						activity.typeFilter = "2";
						String pageSize = "10";
						if (activity.typeFilter != null
								&& !activity.typeFilter.equals("")) {
							pageSize = "1500";
						}
						activity.search(searchValue, activity.typeFilter, activity.page,
								pageSize);
					}

				} else {
					Toast.makeText(activity, "请检查网络连接！",Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}

		}

	}

}
