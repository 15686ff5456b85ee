/*
 * Fills the CalendarNotice popup list, from a server reply, with the people a notice can be
 * entrusted to. Each item's XM and ID become a row, and the noticeId and ryxxId given at
 * construction are copied into every row for the item click handler to read back. Only a reply
 * with status "100" updates the popup and dismisses the progress dialog. A null reply does
 * nothing; a short reply, "fail" or any other status shows a network-check toast and leaves the
 * dialog open.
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

class WtrListCallback implements ResultCallback {
	final CalendarNotice owner;
	String noticeId = "";
	SimpleAdapter adapter = null;
	private String ryxxId = "";

	public WtrListCallback(CalendarNotice owner,String noticeId,
			String ryxxId) {
		this.owner = owner;
		this.noticeId = noticeId;
		this.ryxxId = ryxxId;
	}

	public void callBack(String result) {
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail"))
					Toast.makeText(this.owner.getContext(), "请检查网络连接！", Toast.LENGTH_SHORT)
							.show();
				else if (ResponseParser.getStatusCode(result).equals("100")) {
					// A parse error here is only printed; the popup still receives the adapter
					// field, which is null on a fresh callback.
					try {
						List<String> items = new ArrayList<String>();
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
						// Keys and view ids pair by position, so the two arrays must be reordered
						// together.
						this.adapter = new SimpleAdapter(
								this.owner.getContext(), listItems,
								R.layout.wtr_items, new String[] { "name", "id",
										"noticeId", "ryxxid" }, new int[] {
										R.id.wtr_name, R.id.wtr_id,
										R.id.wtr_notice_id, R.id.wtr_ryxx_id });
					} catch (Exception e) {
						e.printStackTrace();
					}
					// These three steps run after the try block, so they happen even when parsing
					// failed.
					this.owner.popupListView.setAdapter(this.adapter);
					this.owner.popupWindow.update();
					this.owner.progressDialog.dismiss();
				} else
					Toast.makeText(this.owner.getContext(), "请检查网络连接！ ", Toast.LENGTH_SHORT)
							.show();
			} else {
				Toast.makeText(this.owner.getContext(), "请检查网络连接！", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}
}
