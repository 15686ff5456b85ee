/*
 * Handles a reply listing items for JSSQActivity and sorts each item into one of four row lists by
 * its SJLX value: "1" into gnkjRows, "2" into syqkRows, "3" into xgbbRows and "4" into pptRows.
 * Other values are skipped. Each stored row is a map of the same five fields read with
 * ResponseParser.getItemField. Rows are appended, so rows already in the lists remain. After each
 * item, all four lists are bound to new ResourceListAdapter instances over their row lists.
 */
package com.belvetro.main;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SongListCallback implements ResultCallback {
	final JSSQActivity jssqActivity;

	public SongListCallback(JSSQActivity jssqActivity) {
		super();
		this.jssqActivity = jssqActivity;
	}

	@Override
	public void callBack(String result) {
		// The dialog is closed before any check, so every outcome, including the early return on
		// "fail", dismisses it.
		jssqActivity.cancleCommonDialog();
		// An empty string is not singled out here; its length of 0 sends it to the else branch
		// with the network toast.
		if (result != null) {
			if (result.length() > 1) {
				// A "fail" result shows the network toast and returns, so the result code
				// check below does not run on that string.
				if (result.equals("fail")) {
					Toast.makeText(jssqActivity, "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (ResponseParser.getResultCode(result).equals("100")) {
					// The parsed items are copied into a local list that the loop only reads; all
					// writes go to the activity's four row lists.
					List<String> jsjgResult = new ArrayList<String>();
					jsjgResult.addAll(ResponseParser.getResultList(result));
					for (int i = 0; i < jsjgResult.size(); i++) {
						// 先获取收件类型，根据收件类型存放文件列表
						String sjlx = ResponseParser.getItemField("SJLX",
								jsjgResult.get(i));
						// For example, an item with SJLX "2" becomes one map in syqkRows. An item
						// with SJLX "5" adds no row but still runs the adapter rebinding below.
						if (sjlx.equals("1")) {
							// All four branches build the same five-key map and differ only in the
							// target list, so adding a field means changing each branch.
							Map<String, Object> map = new HashMap<String, Object>();
							String sm_id = ResponseParser.getItemField("SM_ID",
									jsjgResult.get(i)); // 送件ID
							String sm_mc = ResponseParser.getItemField("SM_MC",
									jsjgResult.get(i)); // 送件名称
							String sm_site = ResponseParser.getItemField(
									"SM_SITE", jsjgResult.get(i)); // 存放地址
							String czsj = ResponseParser.getItemField("CZSJ",
									jsjgResult.get(i)); // 操作时间
							String wjlx = ResponseParser.getItemField("WJLX",
									jsjgResult.get(i)); // 文件类型
							map.put("SM_ID", sm_id);
							map.put("SM_MC", sm_mc);
							map.put("SM_SITE", sm_site);
							map.put("CZSJ", czsj);
							map.put("WJLX", wjlx);
							jssqActivity.gnkjRows.add(map);
						} else if (sjlx.equals("2")) {
							Map<String, Object> map = new HashMap<String, Object>();
							String sm_id = ResponseParser.getItemField("SM_ID",
									jsjgResult.get(i)); // 送件ID
							String sm_mc = ResponseParser.getItemField("SM_MC",
									jsjgResult.get(i)); // 送件名称
							String sm_site = ResponseParser.getItemField(
									"SM_SITE", jsjgResult.get(i)); // 存放地址
							String czsj = ResponseParser.getItemField("CZSJ",
									jsjgResult.get(i)); // 操作时间
							String wjlx = ResponseParser.getItemField("WJLX",
									jsjgResult.get(i)); // 文件类型
							map.put("SM_ID", sm_id);
							map.put("SM_MC", sm_mc);
							map.put("SM_SITE", sm_site);
							map.put("CZSJ", czsj);
							map.put("WJLX", wjlx);
							jssqActivity.syqkRows.add(map);
						} else if (sjlx.equals("3")) {
							Map<String, Object> map = new HashMap<String, Object>();
							String sm_id = ResponseParser.getItemField("SM_ID",
									jsjgResult.get(i)); // 送件ID
							String sm_mc = ResponseParser.getItemField("SM_MC",
									jsjgResult.get(i)); // 送件名称
							String sm_site = ResponseParser.getItemField(
									"SM_SITE", jsjgResult.get(i)); // 存放地址
							String czsj = ResponseParser.getItemField("CZSJ",
									jsjgResult.get(i)); // 操作时间
							String wjlx = ResponseParser.getItemField("WJLX",
									jsjgResult.get(i)); // 文件类型
							map.put("SM_ID", sm_id);
							map.put("SM_MC", sm_mc);
							map.put("SM_SITE", sm_site);
							map.put("CZSJ", czsj);
							map.put("WJLX", wjlx);
							jssqActivity.xgbbRows.add(map);
						}else if(sjlx.equals("4"))
						{
							Map<String, Object> map = new HashMap<String, Object>();
							String sm_id = ResponseParser.getItemField("SM_ID",
									jsjgResult.get(i)); // 送件ID
							String sm_mc = ResponseParser.getItemField("SM_MC",
									jsjgResult.get(i)); // 送件名称
							String sm_site = ResponseParser.getItemField(
									"SM_SITE", jsjgResult.get(i)); // 存放地址
							String czsj = ResponseParser.getItemField("CZSJ",
									jsjgResult.get(i)); // 操作时间
							String wjlx = ResponseParser.getItemField("WJLX",
									jsjgResult.get(i)); // 文件类型
							map.put("SM_ID", sm_id);
							map.put("SM_MC", sm_mc);
							map.put("SM_SITE", sm_site);
							map.put("CZSJ", czsj);
							map.put("WJLX", wjlx);
							jssqActivity.pptRows.add(map);
						}
						// The four adapters are rebuilt after each item, all with the same row
						// layout and R.drawable.main_sjbg. With an empty result list the loop
						// never runs, and the lists keep the adapters they already had.
						jssqActivity.gnkjAdapter = new ResourceListAdapter(
								jssqActivity, jssqActivity.context,
								R.layout.mainmenu_sssr_listadapter,
								jssqActivity.gnkjRows, R.drawable.main_sjbg);
						jssqActivity.gnkjList
								.setAdapter(jssqActivity.gnkjAdapter);

						jssqActivity.syqkAdapter = new ResourceListAdapter(
								jssqActivity, jssqActivity.context,
								R.layout.mainmenu_sssr_listadapter,
								jssqActivity.syqkRows, R.drawable.main_sjbg);
						jssqActivity.syqkList
								.setAdapter(jssqActivity.syqkAdapter);

						jssqActivity.xgbbAdapter = new ResourceListAdapter(
								jssqActivity, jssqActivity.context,
								R.layout.mainmenu_sssr_listadapter,
								jssqActivity.xgbbRows, R.drawable.main_sjbg);
						jssqActivity.xgbbList
								.setAdapter(jssqActivity.xgbbAdapter);
						
						
						jssqActivity.pptAdapter = new ResourceListAdapter(
								jssqActivity, jssqActivity.context,
								R.layout.mainmenu_sssr_listadapter,
								jssqActivity.pptRows, R.drawable.main_sjbg);
						jssqActivity.pptList
								.setAdapter(jssqActivity.pptAdapter);
					}
				} else {
					// A reply whose code is not "100" is reported as no matching records rather
					// than as a network problem.
					Toast.makeText(jssqActivity.context,
							"未查询到相关记录！", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(jssqActivity, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(jssqActivity, "请检查网络连接！",
					Toast.LENGTH_SHORT).show();
		}
	}
}
