/*
 * Fills the entrust popup with service providers from a list reply. A "fail" reply or a status
 * code other than "100" shows a network toast. For "100", each record's name and id go into a row
 * map together with the notice id and person id this callback was created with. The rows are bound
 * to the wtr_items layout, the popup list gets the adapter, the popup is refreshed and the loading
 * dialog closes.
 */
package com.zendevo.rstx;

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
 *委托服务商。服务商列表处理
 */
class WtrListCallback implements ResultCallback {

	/**
	 * Copied into every row, so a tap on any provider carries the notice and person being
	 * entrusted.
	 */
	private String noticeId = "";
	
	private String ryxxId = "";

	public WtrListCallback(HomeItemActivity activity, String noticeId, String ryxxId) {
		this.activity = activity;
		this.noticeId = noticeId;
		this.ryxxId = ryxxId;
	}

	final HomeItemActivity activity;

	@Override
	public void callBack(String result) {
		if (result != null && result.length() > 1) {
			// A "fail" reply closes the loading dialog and returns before any status parsing.
			if (result.equals("fail")) {
				Toast.makeText(
						activity.getApplicationContext(),
						"请检查网络连接！", Toast.LENGTH_SHORT).show();
				activity.loadingDialog.dismiss();
				return;
			}
			String statusCode = ResponseParser.getStatusCode(result);
			if (statusCode.equals("100")) {
				try {
					List<String> listArray = new ArrayList<String>();
					listArray.addAll(ResponseParser.getList(result));
					List<Map<String, String>> listItems = new ArrayList<Map<String, String>>();
					// Each record becomes one row; for example, a reply with three providers gives
					// three maps that all share the same noticeId and ryxxid.
					for (int i = 0; i < listArray.size(); i++) {
						Map<String, String> map = new HashMap<String, String>();
						String name = ResponseParser.getValue("XM",
								listArray.get(i));
						String id = ResponseParser.getValue("ID",
								listArray.get(i));
						map.put("name", name);
						map.put("id", id);
						map.put("noticeId", noticeId);
						map.put("ryxxid", ryxxId);
						listItems.add(map);
					}
					activity.adapter = new SimpleAdapter(activity.getApplicationContext(), listItems,
							R.layout.wtr_items, new String[] { "name", "id",
									"noticeId", "ryxxid" }, new int[] {
									R.id.wtr_name, R.id.wtr_id,
									R.id.wtr_notice_id, R.id.wtr_ryxx_id });
				} catch (Exception e) {
					e.printStackTrace();
				}
				// If building the rows threw, the adapter the activity already held is attached
				// here instead.
				activity.popupListView.setAdapter(activity.adapter); // 设置列表数据
				activity.popupWindow.update();
				activity.loadingDialog.dismiss();
			} else {
				Toast.makeText(
						activity.getApplicationContext(),
						"请检查网络连接！ ", Toast.LENGTH_SHORT).show();
				activity.loadingDialog.dismiss();
			}
		}
	}

}
