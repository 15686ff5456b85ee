/*
 * Handles one page of the course query reply. It clears the loading flag and appends the page's
 * records to selectedKeys. On the first page with records it takes the total count from the
 * header. It then rebuilds pendingData from every record, so both lists keep the same length and
 * order, and refreshes the adapter. A failed or non-100 reply moves page back by one when records
 * already exist, so KcxxScrollListener asks for that page again.
 */
package com.belvetro.policynews;

import android.content.res.Resources;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Description 课程信息查询结果回调
 */
class KcxxQueryCallback implements ResultCallback {

	final NsrxtKcxx2 activity;

	KcxxQueryCallback(NsrxtKcxx2 nsrxtkcxx2) {
		super();
		activity = nsrxtkcxx2;
	}

	@Override
	public void callBack(String result) {
		// loading is cleared before any check, so every reply, failed or not, lets the scroll
		// listener request again.
		activity.cancleCommonDialog();
		activity.loading = false;
		// A null, empty or one-character result is handled like a failed request.
		if (result != null && !result.equals("") && result.length() > 1) {
			if (result.equals("fail")) {
				if (activity.selectedKeys.size() > 0) {
					// With two pages held and page 3 failing, page drops back to 2, and the next
					// scroll's ++page requests 3 again; on an empty list page is left as is.
					activity.page--;
				}
				return;
			}
			try {
				String code = ResponseParser.getCode(result);
				if (code.equals("100")) {
					activity.selectedKeys.addAll(ResponseParser.getRecords(result));
					if (activity.selectedKeys.size() != 0) {
						// totlecount is read only while loadedCount is 0; if parsing fails it
						// stays 0, and KcxxScrollListener then stops paging because the record
						// count is already at least 0.
						if (activity.loadedCount == 0) {
							try {
								activity.loadedCount = Integer.parseInt(
										ResponseParser.getHeaderValue("totlecount", result));
							} catch (Exception exception2) {
							}
						}
						activity.listAdapter.notifyDataSetChanged();
					} else {
						Toast.makeText(
								activity.context,
								"对不起，未查询到信息！", Toast.LENGTH_SHORT).show();
						activity.listAdapter.notifyDataSetChanged();
					}
					if (activity.selectedKeys.size() != 0) {
						new ArrayList();
						// pendingData is cleared and rebuilt from all of selectedKeys rather than
						// appended to, so after several pages it holds one map per record from
						// every page, in the same order.
						activity.pendingData.clear();
						for (int i = 0; i < activity.selectedKeys.size(); ++i) {
							Map map = new HashMap();
							String skmc = ResponseParser.getValue(
									"SKMC",
									activity.selectedKeys
											.get(i));
							String sksj = ResponseParser.getValue(
									"SKSJ",
									activity.selectedKeys
											.get(i));
							String zzdw = ResponseParser.getValue(
									"ZZDW",
									activity.selectedKeys
											.get(i));
							String skdd = ResponseParser.getValue(
									"SKDD",
									activity.selectedKeys
											.get(i));
							String bmjssj = ResponseParser
									.getValue("BMJSSJ",
											activity.selectedKeys
													.get(i));

							String skls = ResponseParser.getValue(
									"SKLS",
									activity.selectedKeys
											.get(i));
							String zjnr = ResponseParser.getValue(
									"ZJNR",
									activity.selectedKeys
											.get(i));
							String kcid = ResponseParser.getValue(
									"KCID",
									activity.selectedKeys
											.get(i));
							String yyzt = ResponseParser.getValue(
									"YYZT",
									activity.selectedKeys
											.get(i));
							String kczt = ResponseParser.getValue(
									"KCZT",
									activity.selectedKeys
											.get(i));
							String jssj = ResponseParser.getValue(
									"JSSJ",
									activity.selectedKeys
											.get(i));
							String maxNum = ResponseParser
									.getValue("MAX_NUM",
											activity.selectedKeys
													.get(i));
							String curNum = ResponseParser
									.getValue("CUR_NUM",
											activity.selectedKeys
													.get(i));
							// Every row map gets the same thirteen keys that KcxxItemClickListener
							// reads.
							map.put("SKMC", skmc);
							map.put("SKSJ", sksj);
							map.put("ZZDW", zzdw);
							map.put("SKDD", skdd);
							map.put("SKLS", skls);
							map.put("ZJNR", zjnr);
							map.put("KCID", kcid);
							map.put("YYZT", yyzt);
							map.put("BMJSSJ", bmjssj);
							map.put("KCZT", kczt);
							map.put("JSSJ", jssj);
							map.put("MAX_NUM", maxNum);
							map.put("CUR_NUM", curNum);
							activity.pendingData.add(map);
						}
					} else {
						activity.pendingData.clear();
						Toast.makeText(activity,
								"未查询到相关信息！", Toast.LENGTH_SHORT).show();
					}
				} else if (activity.selectedKeys.size() > 0) {
					activity.page--;
				}
			} catch (Resources.NotFoundException notFoundException) {
			}
			// The adapter set in initViews is refreshed after every parsed response. It reads both
			// lists straight from the activity.
			activity.listAdapter.notifyDataSetChanged();

		} else if (activity.selectedKeys.size() > 0) {
			activity.page--;
		}
	}
}
