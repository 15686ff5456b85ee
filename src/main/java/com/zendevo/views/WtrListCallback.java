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
 * Fills the popup list of people for an entrust. Each row carries the notice id and ryxxId given
 * at construction.
 */
class WtrListCallback implements ResultCallback {
	final CalendarNotice owner;
	String noticeId = "";
	SimpleAdapter adapter = null;
	private String ryxxId = "";

	public WtrListCallback(CalendarNotice paramTpDefaultCalendar,String paramString1,
			String paramString2) {
		this.owner = paramTpDefaultCalendar;
		this.noticeId = paramString1;
		this.ryxxId = paramString2;
	}

	public void callBack(String paramString) {
		if (paramString != null) {
			// An empty or one-character reply counts as a network failure. A null reply shows
			// nothing.
			if (paramString.length() > 1) {
				if (paramString.equals("fail"))
					Toast.makeText(this.owner.getContext(), "请检查网络连接！", 0)
							.show();
				else if (ResponseParser.getStatusCode(paramString).equals("100")) {
					try {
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
						// Keys and view ids pair by position. EntrustItemClickListener2 reads
						// these same ids back from a row.
						this.adapter = new SimpleAdapter(
								this.owner.getContext(), localList,
								R.layout.wtr_items, new String[] { "name", "id",
										"noticeId", "ryxxid" }, new int[] {
										R.id.wtr_name, R.id.wtr_id,
										R.id.wtr_notice_id, R.id.wtr_ryxx_id });
					} catch (Exception localException) {
						// After a parse error the popup is still updated, with a null adapter.
						localException.printStackTrace();
					}
					this.owner.popupListView.setAdapter(this.adapter);
					this.owner.popupWindow.update();
					// The progress dialog closes only on the "100" path. Other replies leave it
					// open.
					this.owner.progressDialog.dismiss();
				} else
					Toast.makeText(this.owner.getContext(), "请检查网络连接！ ", 0)
							.show();
			} else {
				Toast.makeText(this.owner.getContext(), "请检查网络连接！", 0)
						.show();
			}
		}
	}
}
