/*
 * Turns a server reply listing people into rows for the owner's popup list, then refreshes the
 * popup and closes its progress dialog. callBack checks the reply for null and a status code of
 * "100", then reads each item's XM and ID fields. It adds the noticeId and ryxxId given at
 * construction to every row, so a later tap on a row can read all four values from its hidden
 * views. On any other outcome it shows a network-check toast and does not assign the adapter.
 */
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

class BookTabListCallback implements ResultCallback {
	final BookTabView owner;
	String noticeId = "";
	/**
	 * Assigned only on a successful parse, and handed to the popup list whatever its value, so a
	 * fresh callback passes null there on failure.
	 */
	SimpleAdapter adapter = null;
	String ryxxId = "";

	public BookTabListCallback(BookTabView owner,
			String noticeId, String ryxxId) {
		this.owner = owner;
		this.noticeId = noticeId;
		this.ryxxId = ryxxId;
	}

	public void callBack(String result) {
		// An exception skips the popup update; the dialog is still dismissed and a message shown.
		try {
			if (result != null)
				if (ResponseParser.getStatusCode(result).equals("100")) {
					if (result.equals("fail"))
						Toast.makeText(this.owner.getContext(), "请检查网络连接！", Toast.LENGTH_SHORT)
								.show();
					List<String> items = new ArrayList<String>();
					// Each entry returned by parseItems is one record, and its fields are then
					// read from it by name.
					items.addAll(ResponseParser.parseItems(result));
					List<Map<String, String>> listItems = new ArrayList<Map<String, String>>();
					for (int i = 0; i < items.size(); i++) {
						Map<String, String> map = new HashMap<String, String>();
						String name = ResponseParser.getField("XM",
								items.get(i));
						String id = ResponseParser.getField("ID",
								items.get(i));
						map.put("name", name);
						map.put("id", id);
						map.put("noticeId", this.noticeId);
						map.put("ryxxid", this.ryxxId);
						listItems.add(map);
					}
					// The key array and view-id array pair by position: name goes to wtr_name, id
					// to wtr_id, noticeId to wtr_notice_id and ryxxid to wtr_ryxx_id. Reordering
					// one array without the other mislabels the rows.
					this.adapter = new SimpleAdapter(this.owner.getContext(),
							listItems, R.layout.wtr_items, new String[] {
									"name", "id", "noticeId", "ryxxid" },
							new int[] { R.id.wtr_name, R.id.wtr_id,
									R.id.wtr_notice_id, R.id.wtr_ryxx_id });
				} else {
					Toast.makeText(this.owner.getContext(), "请检查网络连接！ ", Toast.LENGTH_SHORT)
							.show();
				}
			else
				Toast.makeText(this.owner.getContext(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
			// Also reached on null replies and non-100 status codes, not only after a successful
			// parse.
			this.owner.popupListView.setAdapter(this.adapter);
			this.owner.popupWindow.update();
			this.owner.progressDialog.dismiss();
			return;
		} catch (Exception e) {
			e.printStackTrace();
			this.owner.progressDialog.dismiss();
			Toast.makeText(this.owner.getContext(), "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
