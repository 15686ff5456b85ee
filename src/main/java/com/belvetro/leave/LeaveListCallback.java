/*
 * Turns one page of leave records from the server into maps appended to QingXiaoJiaActivity.items,
 * then refreshes the list. It rebuilds checkBoxes with one unchecked entry per row. Replies whose
 * callback is no longer activity.listCallback are ignored. The first non-empty page also sets
 * totalCount, which paging compares with items.size(). Any exception inside ends in the
 * network-error toast.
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

public class LeaveListCallback implements ResultCallback {
	final QingXiaoJiaActivity activity;

	public LeaveListCallback(QingXiaoJiaActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void callBack(String arg0) {
		// A reply to a request that a newer search replaced is dropped.
		if (activity.listCallback != this) {
			return;
		}
		try {
			// Cleared first, so a later page can still be requested if parsing below throws. The
			// outer catch shows a message for any exception.
			activity.loading = false;
			activity.cancleCommonDialog();
			if (arg0 != null) {
				if (arg0.length() > 1) {
					if (arg0.equals("fail")) {
						Toast.makeText(activity,
								"请检查网络连接！", Toast.LENGTH_SHORT).show();
					}
					// Only code "100" is parsed. Any other code shows the network message and
					// leaves items as it was.
					if (ResponseParser.getCode(arg0).equals("100")) {
						List<String> listAll=new ArrayList<String>();
						listAll.addAll(ResponseParser.getList(arg0));
						for (int i = 0; i < listAll.size(); i++) {
							// Server fields are stored under this screen's short keys (id, qxjlx,
							// kssj, jsrq, qjly, zt and others), and the full record text is kept
							// under content.
							Map<String,Object> map=new HashMap<String,Object>();
							String Leave_Style=ResponseParser.getValue("qxjlxmc", listAll.get(i));
							String Start_Time=ResponseParser.getValue("qxjksrq", listAll.get(i)) ;
							String End_Time=ResponseParser.getValue("qxjjsrq", listAll.get(i));
							String reason=ResponseParser.getValue("qxjly", listAll.get(i));
							String qxjId=ResponseParser.getValue("qxjglId", listAll.get(i));
							String toState=ResponseParser.getValue("shjgsm", listAll.get(i));
							String xjrq=ResponseParser.getValue("xjrq", listAll.get(i));
							String sjxjts=ResponseParser.getValue("sjxjts", listAll.get(i));
							map.put("id", qxjId);
							map.put("qxjlx", Leave_Style);
							map.put("kssj", Start_Time);
							map.put("jsrq", End_Time);
							map.put("qjly",reason);
							map.put("zt", toState);
							map.put("xjrq", xjrq);
							map.put("sjxjts", sjxjts);
							map.put("dm_qxjlx", ResponseParser.getValue("qxjlxDm", listAll.get(i)));
							map.put("dm_zt", ResponseParser.getValue("shjg", listAll.get(i)));
							map.put("content", listAll.get(i));
							activity.items.add(map);
						}
						// items includes earlier pages, so this tests the whole list, not just
						// this reply.
						if (activity.items.size() != 0) {
							// totalCount is read only while it is 0, that is, on the first page
							// after a reset. A missing or non-numeric totlecount leaves it at 0.
							if (activity.totalCount == 0) {
								try {
									activity.totalCount = Integer
											.parseInt(ResponseParser
													.getTagValue("totlecount", arg0));
								} catch (Exception e) {
								}
							}

							activity.adapter.notifyDataSetChanged();
						} else {
							// Both branches show the same message. This one also resets searchFlag
							// to 0.
							if (activity.searchFlag == 1) {
								activity.searchFlag = 0;
								Toast.makeText(activity.context,
										"未查询到相关记录！", Toast.LENGTH_SHORT).show();
							} else
								Toast.makeText(activity.context,
										"未查询到相关记录！", Toast.LENGTH_SHORT).show();
							activity.adapter.notifyDataSetChanged();
						}
						activity.adapter.notifyDataSetChanged();
						// 设置checkbox的初始状态为未选中
						activity.checkBoxes.clear();
						// These CheckBoxes are never shown. They hold per-row checked state,
						// tagged "0", "1" and so on by index, and are rebuilt unchecked after
						// every page, so each page load resets all selections.
						for (int i = 0; i < activity.items.size(); i++) {
							CheckBox cb = new CheckBox(activity.context);
							cb.setTag(i + "");
							activity.checkBoxes.add(cb);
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
		} catch (Exception e) {
			// Reached on any exception from parsing or the UI calls above. loading was already
			// cleared at the top.
			Toast.makeText(activity,
					"请检查网络连接！", Toast.LENGTH_SHORT).show();
		}

	}

}
