/*
 * Handles the server reply to a task request. Missing, short or failing replies get a network
 * toast. On code "100" the reply's reason is shown, and when opres is "true" the list is reloaded
 * from page 1 in selection mode with remark "2".
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class TaskRequestCallback implements ResultCallback {
	final GzrwActivity1 activity;

	public TaskRequestCallback(GzrwActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		// The dialog is closed before any check, so it also disappears when the result is null.
		activity.cancleCommonDialog();
		if (result == null) {
			return;
		}
		// 判断所查询的信息是否为空
		if (result.length() <= 1) {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.equals("fail")) {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			return;
		}

		String code = ResponseParser.parseCode(result);
		if (code.equals("100")) {
			String flag = ResponseParser.parseField("opres", result);
			String reason = ResponseParser.parseField("reason", result);
			Toast.makeText(activity.context,
					reason, Toast.LENGTH_SHORT).show();
			if ("true".equalsIgnoreCase(flag)) {
				// 清空数据集合
				activity.dataList.clear();
				activity.adapter.notifyDataSetChanged();
				activity.pageNumber = 1;
				activity.remark = "2";
				activity.flag = 1;
				activity.searchRecords(activity.pageNumber,activity.remark);
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
