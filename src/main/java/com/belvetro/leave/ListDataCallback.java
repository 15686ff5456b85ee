/*
 * Handles one page of the list-search reply. It drops stale replies, clears the progress state,
 * appends each parsed record to the activity's dataList, reads the total count on a fresh search
 * and refreshes the adapter. It then rebuilds checkBoxes with one new unchecked CheckBox per
 * record, tagged with its index, so earlier check states are lost after every page.
 */
package com.belvetro.leave;

import android.widget.CheckBox;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListDataCallback implements ResultCallback {

	final KaoHeShenBianShenHeActivity activity;
	
	public ListDataCallback(KaoHeShenBianShenHeActivity activity) {
		this.activity = activity;
	}

	public void callBack(String result) {
		// A reply to a request that a newer search replaced is dropped.
		if (activity.listCallback != this) {
			return;
		}
		// Progress state is cleared only for the current request, so a stale reply cannot hide the
		// dialog of a newer search.
		activity.refreshing = false;
		activity.dismissProgressDialog();
		String errcode;
		if (result != null) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(activity.activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
				errcode = ResponseParser.getCode(result);

				if (errcode.equals("100")) {
					List<String> shry = new ArrayList<String>();

					shry.addAll(ResponseParser.getItems(result));

					// Records are appended, not replaced; callers such as OkClickListener clear
					// dataList before a fresh first-page search.
					for (int i = 0; i < shry.size(); i++) {
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("name", ResponseParser.getValue("name", shry.get(i)));
						map.put("zw", ResponseParser.getValue("zw", shry.get(i)));
						map.put("dept", ResponseParser.getValue("dept", shry.get(i)));
						map.put("ycrq", ResponseParser.getValue("ycrq", shry.get(i)));
						map.put("yclxdm", ResponseParser.getValue("yclxdm", shry.get(i)));
						map.put("zt", ResponseParser.getValue("zt", shry.get(i)));
						map.put("ycly", ResponseParser.getValue("ycly", shry.get(i)));
						map.put("id", ResponseParser.getValue("id", shry.get(i)));
						activity.dataList.add(map);
					}
					// dataList is checked after appending, so the no-records toast shows only when
					// the whole search has nothing, not when a later page comes back empty.
					if (activity.dataList.size() != 0) {
						// page is 0 only after a reset, so totlecount is read once per fresh
						// search; if parsing fails, page stays 0 and the next reply tries again.
						if (activity.page == 0) {
							try {
							activity.page = Integer.parseInt(ResponseParser.readValue("totlecount", result));
							} catch (Exception e) {}
						}
						activity.listAdapter.notifyDataSetChanged();
					} else {
						Toast.makeText(activity.activity, "未查询到相关记录！",
								Toast.LENGTH_SHORT).show();
						activity.listAdapter.notifyDataSetChanged();
					}
					activity.listAdapter.notifyDataSetChanged();
					// Hidden checkboxes are rebuilt for all of dataList, not just the new rows;
					// tag "i" is the position string that ShenheListAdapter matches.
					activity.checkBoxes.clear();
					for (int i = 0; i < activity.dataList.size(); i++) {
						CheckBox cb = new CheckBox(activity.activity);
						cb.setTag(i + "");
						activity.checkBoxes.add(cb);
					}
				} else {
					Toast.makeText(activity.activity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.activity, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

}
