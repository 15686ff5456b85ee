/*
 * Processes each paged response for GrjlzjxxActivtiy. It adds the parsed records to
 * activity.items, keeps the totlecount header in offset the first time it parses, and refreshes
 * activity.adapter; errors end in a network_failed toast. activity.loading is cleared before any
 * check.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class GrjlzjxxCallback implements ResultCallback{
	final GrjlzjxxActivtiy activity;
	public GrjlzjxxCallback(GrjlzjxxActivtiy grjlzjAadapter) {
		activity = grjlzjAadapter;
	}
	@Override
	public void callBack(String s){
		// The progress dialog is dismissed only when no records have been loaded yet.
		if(activity.items.size()==0){
			activity.cancleCommonDialog();
		}
		activity.loading = false;
		// A null, empty, one-character or "fail" response, or a result code other than "100",
		// shows the same failure toast.
		if (s != null && !s.equals("")) {
			if (s.length() > 1) {
				if (s.equals("fail")) {
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
					return;
				}

				if (ResponseParser.getResultCode(s).equals("100")) {
					activity.items.addAll(ResponseParser.getRecords(s));
					if (activity.items.size() != 0) {
						// offset is set only while it is 0. If totlecount is missing or not a
						// number, the exception is ignored and the next page tries again.
						if (activity.offset == 0) {
							try {
								activity.offset = Integer.parseInt(ResponseParser.getHeaderValue("totlecount", s));
							} catch (Exception exception) {
							}
						}
						activity.adapter.notifyDataSetChanged();
					} else {
						// This branch runs only when the accumulated list is still empty after
						// appending this page.
						Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
				}else {
					Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();

				}
			} else {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();

			}
		}else {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();

		}
	}
}
