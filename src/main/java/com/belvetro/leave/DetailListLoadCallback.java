/*
 * Turns a list reply into time options for QingJiaxiangqingActivity. Each row's KSSJ and JSSJ
 * values are appended to the activity's sts list, and the adapter is then told to refresh. Null or
 * one-character replies toast a network check, while a code other than "100" shows nothing.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class DetailListLoadCallback implements ResultCallback {
	final QingJiaxiangqingActivity activity;

	public DetailListLoadCallback(QingJiaxiangqingActivity activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		activity.cancleCommonDialog();

		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.context, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}

				if (ResponseParser.getCode(result).equals("100")) {

					// Rows are appended to the existing sts; nothing is cleared first.
					List<String> tempCopy = new ArrayList<String>();
					// Example: a reply with two rows adds four entries, in the order KSSJ1, JSSJ1,
					// KSSJ2, JSSJ2.
					tempCopy.addAll(ResponseParser.getList(result));
					for (int i = 0; i < tempCopy.size(); i++) {
						String temp = "";
						String rowStr = tempCopy.get(i);
						temp = ResponseParser.getValue("KSSJ", rowStr);
						activity.sts.add(temp);

						temp = ResponseParser.getValue("JSSJ", rowStr);
						activity.sts.add(temp);
					}
					// The notify call is needed so the views bound to versionAdapter redraw with
					// the new entries.
					activity.versionAdapter.notifyDataSetChanged();
				}
			} else {
				Toast.makeText(activity.context, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}

}
