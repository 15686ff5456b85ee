/*
 * Handles the reply to a pending-approval list search on QingXiuJiaDaiShenHeActivity. Each record
 * becomes a map appended to items, then the adapter is refreshed. checkBoxes is rebuilt with one
 * unchecked entry per row for LeaveListAdapter2 to read. A reply whose callback is no longer
 * activity.listCallback is dropped. Otherwise loading is cleared so LoadMoreScrollListener5 may
 * ask for the next page.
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

/**
 * 检索待审核列表回调
 * 
 */
public class PendingLeaveListCallback implements ResultCallback {

	final QingXiuJiaDaiShenHeActivity activity;

	public PendingLeaveListCallback(QingXiuJiaDaiShenHeActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Appends one page of pending records to items. Server field names are kept as map keys so
	 * LeaveListAdapter2 can read them directly.
	 */
	@Override
	public void callBack(String response) {
		// A reply to a request that a newer search replaced is dropped.
		if (activity.listCallback != this) {
			return;
		}
		// Cleared before the reply is checked, so a failed or empty reply still lets scrolling
		// send another request.
		activity.loading = false;
		activity.dismissDialog();
		if (response != null) {
			if (response.length() > 1) {
				// A "fail" reply returns here before the code check, so items and checkBoxes stay
				// untouched.
				if (response.equals("fail")) {
					Toast.makeText(activity.getActivity(), "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
					return;
				}
				// Only code "100" is parsed. Any other code shows the network message and leaves
				// items as it was.
				if (ResponseParser.getCode(response).equals("100")) {
					List<String> listAll = new ArrayList<String>();
					listAll.addAll(ResponseParser.getList(response));
					for (int i = 0; i < listAll.size(); i++) {
						// Each field is stored under its own server name, except qxjglId, which
						// goes under id. The full record text is kept under content.
						Map<String, Object> map = new HashMap<String, Object>();
						String qxjId = ResponseParser.getValue("qxjglId",
								listAll.get(i));
						String status = ResponseParser.getValue("shjgsm",
								listAll.get(i));
						String rylb = ResponseParser.getValue("rylb",
								listAll.get(i));
						String qxje = ResponseParser
								.getValue("qxjjsrq", listAll.get(i));
						String qxjts = ResponseParser.getValue("qxjts",
								listAll.get(i));
						String org = ResponseParser.getValue("orgName",
								listAll.get(i));
						String qxjryId = ResponseParser.getValue("qxjryId",
								listAll.get(i));
						String dm_zt = ResponseParser.getValue("shjg",
								listAll.get(i));
						String dm_lc = ResponseParser.getValue("lcDm",
								listAll.get(i));
						String hasFggx = ResponseParser.getValue("hasFggx",
								listAll.get(i));
						String kssj = ResponseParser.getValue("qxjksrq",
								listAll.get(i));
						String xjrq = ResponseParser.getValue("xjrq",
								listAll.get(i));
						String sjxjts = ResponseParser.getValue("sjxjts",
								listAll.get(i)); 
						String qxjly = ResponseParser.getValue("qxjly",
								listAll.get(i)); 
						String userName = ResponseParser.getValue("userName",
								listAll.get(i)); 
						String qxjlxmc = ResponseParser.getValue("qxjlxmc",
								listAll.get(i)); 
						String userPost = ResponseParser.getValue("userPost",
								listAll.get(i)); 
						String qxjlxDm = ResponseParser.getValue("qxjlxDm",
								listAll.get(i)); 
						String qxjmxId = ResponseParser.getValue("qxjmxId",
								listAll.get(i)); 
						map.put("id", qxjId);
						map.put("shjgsm", status);
						map.put("rylb", rylb);
						map.put("qxjjsrq", qxje);
						map.put("qxjts", qxjts);
						map.put("orgName", org);
						map.put("qxjryId", qxjryId);
						map.put("shjg", dm_zt);
						map.put("lcDm", dm_lc);
						map.put("hasFggx", hasFggx);
						map.put("qxjksrq", kssj);
						map.put("xjrq", xjrq);
						map.put("sjxjts", sjxjts);			
						map.put("qxjly", qxjly);	
						map.put("userName", userName);		
						map.put("qxjlxmc", qxjlxmc);				
						map.put("userPost", userPost);		
						map.put("qxjlxDm", qxjlxDm);		
						map.put("qxjmxId", qxjmxId);
						map.put("content", listAll.get(i));
						activity.items.add(map);
					}
					// items still holds earlier pages, so this tests the whole list rather than
					// this page.
					if (activity.items.size() != 0) {
						// Set only while 0, that is, on the first page after SearchClickListener5
						// reset it. A missing or non-numeric totlecount leaves 0, and then no
						// further page loads happen, because items.size() < 0 never holds.
						if (activity.totalCount == 0) {
							try {
								activity.totalCount = Integer
										.parseInt(ResponseParser
												.getTagValue("totlecount", response));
							} catch (Exception e) {
							}
						}
						activity.adapter.notifyDataSetChanged();
					} else {
						// Reached only when the list is still empty after this page, so the
						// message appears for an empty first result.
						activity.dismissDialog();
						Toast.makeText(activity.getActivity(),
								"未查询到相关记录！", Toast.LENGTH_SHORT).show();
						activity.adapter.notifyDataSetChanged();
					}
					activity.adapter.notifyDataSetChanged();
					// 设置checkbox的初始状态为未选中
					activity.checkBoxes.clear();
					// Tags are the string form of the index, "0" up to size minus one, matching
					// the position string that getView compares against.
					for (int i = 0; i < activity.items.size(); i++) {
						CheckBox cb = new CheckBox(activity.getActivity());
						cb.setTag(i + "");
						activity.checkBoxes.add(cb);
					}
				} else {
					Toast.makeText(activity.getActivity(), "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity.getActivity(), "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}

		}
	}

}
