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

	/**
	 * Hides the dialog and clears loading first, so the next page can be requested even if parsing
	 * below fails.
	 */
	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();
		activity.loading = false;
		// Null, empty and one-character responses leave the list untouched.
		if (result != null && !result.equals("") && result.length() > 1) {
			if (result.equals("fail")) {
			}
			try {
				String s9 = ResponseParser.getCode(result);
				if (s9.equals("100")) {
					// Records are appended, not replaced, so selectedKeys holds every page loaded
					// so far.
					activity.selectedKeys.addAll(ResponseParser.getRecords(result));
					if (activity.selectedKeys.size() != 0) {
						// The total is read only from the first non-empty page. If the header is
						// missing or not a number it stays 0, which stops further paging.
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
						// pendingData is rebuilt from all accumulated records, so its indices
						// match selectedKeys row for row.
						activity.pendingData.clear();
						for (int i = 0; i < activity.selectedKeys.size(); ++i) {
							Map map = new HashMap();
							String s = ResponseParser.getValue(
									"SKMC",
									(String) activity.selectedKeys
											.get(i));
							String s1 = ResponseParser.getValue(
									"SKSJ",
									(String) activity.selectedKeys
											.get(i));
							String s2 = ResponseParser.getValue(
									"ZZDW",
									(String) activity.selectedKeys
											.get(i));
							String s3 = ResponseParser.getValue(
									"SKDD",
									(String) activity.selectedKeys
											.get(i));
							String s4 = ResponseParser
									.getValue("BMJSSJ",
											(String) activity.selectedKeys
													.get(i));

							String s7 = ResponseParser.getValue(
									"SKLS",
									(String) activity.selectedKeys
											.get(i));
							String s8 = ResponseParser.getValue(
									"ZJNR",
									(String) activity.selectedKeys
											.get(i));
							String s10 = ResponseParser.getValue(
									"KCID",
									(String) activity.selectedKeys
											.get(i));
							String s11 = ResponseParser.getValue(
									"YYZT",
									(String) activity.selectedKeys
											.get(i));
							String s12 = ResponseParser.getValue(
									"KCZT",
									(String) activity.selectedKeys
											.get(i));
							String s13 = ResponseParser.getValue(
									"JSSJ",
									(String) activity.selectedKeys
											.get(i));
							String s14 = ResponseParser
									.getValue("MAX_NUM",
											(String) activity.selectedKeys
													.get(i));
							String s15 = ResponseParser
									.getValue("CUR_NUM",
											(String) activity.selectedKeys
													.get(i));
							map.put("SKMC", s);
							map.put("SKSJ", s1);
							map.put("ZZDW", s2);
							map.put("SKDD", s3);
							map.put("SKLS", s7);
							map.put("ZJNR", s8);
							map.put("KCID", s10);
							map.put("YYZT", s11);
							map.put("BMJSSJ", s4);
							map.put("KCZT", s12);
							map.put("JSSJ", s13);
							map.put("MAX_NUM", s14);
							map.put("CUR_NUM", s15);
							activity.pendingData.add(map);
						}
					} else {
						activity.pendingData.clear();
						Toast.makeText(activity,
								"未查询到相关信息！", Toast.LENGTH_SHORT).show();
					}
				}
			} catch (Resources.NotFoundException notFoundException) {
			}
			// The adapter set in initViews is refreshed after every parsed response. It reads both
			// lists straight from the activity.
			activity.listAdapter.notifyDataSetChanged();

		}
	}
}
