package com.zendevo.views;

import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the popup list with people from the response. Every row carries the notice id and ryxxId
 * given at construction.
 */
class BookTabListCallback implements ResultCallback {
	final BookTabView owner;
	String noticeId = "";
	SimpleAdapter adapter = null;
	String ryxxId = "";

	public BookTabListCallback(BookTabView paramTpdTabAlarmView,
			String paramString1, String paramString2) {
		this.owner = paramTpdTabAlarmView;
		this.noticeId = paramString1;
		this.ryxxId = paramString2;
	}

	public void callBack(String paramString) {
		// An exception skips the popup update; the dialog is still dismissed and a message shown.
		try {
			if (paramString != null)
				if (ResponseParser.getStatusCode(paramString).equals("100")) {
					if (paramString.equals("fail"))
						Toast.makeText(this.owner.getContext(), "请检查网络连接！", 0)
								.show();
					List<String> pm = new ArrayList<String>();
					pm.addAll(ResponseParser.parseItems(paramString));
					List<Map<String, String>> localList = new ArrayList<Map<String, String>>();
					for (int i = 0; i < pm.size(); i++) {
						Map<String, String> localHashMap = new HashMap<String, String>();
						String str1 = ResponseParser.getField("XM",
								(String) pm.get(i));
						String str2 = ResponseParser.getField("ID",
								(String) pm.get(i));
						localHashMap.put("name", str1);
						localHashMap.put("id", str2);
						localHashMap.put("noticeId", this.noticeId);
						localHashMap.put("ryxxid", this.ryxxId);
						localList.add(localHashMap);
					}
					// Keys and view ids pair by position, so keep the two arrays aligned.
					this.adapter = new SimpleAdapter(this.owner.getContext(),
							localList, R.layout.wtr_items, new String[] {
									"name", "id", "noticeId", "ryxxid" },
							new int[] { R.id.wtr_name, R.id.wtr_id,
									R.id.wtr_notice_id, R.id.wtr_ryxx_id });
				} else {
					Toast.makeText(this.owner.getContext(), "请检查网络连接！ ", 0)
							.show();
				}
			else
				Toast.makeText(this.owner.getContext(), "请检查网络连接！", 0).show();
			// The adapter is still null for a null or non-"100" response, so the popup then gets a
			// null adapter.
			this.owner.popupListView.setAdapter(this.adapter);
			this.owner.popupWindow.update();
			this.owner.progressDialog.dismiss();
			return;
		} catch (Exception localException) {
			localException.printStackTrace();
			this.owner.progressDialog.dismiss();
			Toast.makeText(this.owner.getContext(), "请检查网络连接！", 0).show();
		}
	}
}
