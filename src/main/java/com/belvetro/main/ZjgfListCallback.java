/*
 * Handles the list-query reply for ZJGFActivity. After closing the progress dialog, it answers
 * short or "fail" replies with a network toast. On code "100" it turns each record into a map with
 * the keys SM_ID, SM_MC, SM_SITE, CZSJ and WJLX and appends the map to one of five activity lists
 * chosen by SJLX. It then binds each list to its ListView through a new FileListAdapter4. It
 * follows the same steps as CtkssListCallback, with a fifth category, SJLX "5".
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

public class ZjgfListCallback implements ResultCallback {
	final ZJGFActivity activity;

	public ZjgfListCallback(ZJGFActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		// Closed before any check so the dialog goes away on every path.
		activity.cancleCommonDialog();
		// A null, empty or one-character reply goes to the network toast in the outer else, while
		// "fail" passes this length test and is caught next.
		if (result != null&& result.length() > 1) {
			if (result.equals("fail")) {
				Toast.makeText(activity, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// Only code "100" fills the lists. Any other code shows the no-records toast.
			String tempResult = ResponseParser.getCode(result);
			if (tempResult.equals("100")) {
				// Each element is one record string, and getValue pulls single fields out of it.
				List<String> ls = new ArrayList<String>();
				ls.addAll(ResponseParser.parseList(result));
				for (int i = 0; i < ls.size(); i++) {
					// A record whose SJLX is outside 1 to 5 matches no branch and is skipped.
					// Matched records are appended, and this method never clears the lists.
					String SJLX = ResponseParser.getValue(
							"SJLX", ls.get(i));
					// 按SJLX把记录分到五个列表中
					if (SJLX.equals("1")) {
						// All five branches build the same five-key map and differ only in the
						// list they append to.
						Map<String, Object> map = new HashMap<String, Object>();
						String SM_ID = ResponseParser
								.getValue("SM_ID", ls.get(i));
						String SM_MC = ResponseParser
								.getValue("SM_MC", ls.get(i));
						String SM_SITE = ResponseParser
								.getValue("SM_SITE", ls.get(i));
						String CZSJ = ResponseParser
								.getValue("CZSJ", ls.get(i));
						String WJLX = ResponseParser
								.getValue("WJLX", ls.get(i));
						map.put("SM_ID", SM_ID);
						map.put("SM_MC", SM_MC);
						map.put("SM_SITE", SM_SITE);
						map.put("CZSJ", CZSJ);
						map.put("WJLX", WJLX);
						activity.wzfxItems.add(map);
					} else if (SJLX.equals("2")) {
						Map<String, Object> map = new HashMap<String, Object>();
						String SM_ID = ResponseParser
								.getValue("SM_ID", ls.get(i));
						String SM_MC = ResponseParser
								.getValue("SM_MC", ls.get(i));
						String SM_SITE = ResponseParser
								.getValue("SM_SITE", ls.get(i));
						String CZSJ = ResponseParser
								.getValue("CZSJ", ls.get(i));
						String WJLX = ResponseParser
								.getValue("WJLX", ls.get(i));
						map.put("SM_ID", SM_ID);
						map.put("SM_MC", SM_MC);
						map.put("SM_SITE", SM_SITE);
						map.put("CZSJ", CZSJ);
						map.put("WJLX", WJLX);
						activity.sjbgItems.add(map);
					} else if (SJLX.equals("3")) {
						Map<String, Object> map = new HashMap<String, Object>();
						String SM_ID = ResponseParser
								.getValue("SM_ID", ls.get(i));
						String SM_MC = ResponseParser
								.getValue("SM_MC", ls.get(i));
						String SM_SITE = ResponseParser
								.getValue("SM_SITE", ls.get(i));
						String CZSJ = ResponseParser
								.getValue("CZSJ", ls.get(i));
						String WJLX = ResponseParser
								.getValue("WJLX", ls.get(i));
						map.put("SM_ID", SM_ID);
						map.put("SM_MC", SM_MC);
						map.put("SM_SITE", SM_SITE);
						map.put("CZSJ", CZSJ);
						map.put("WJLX", WJLX);
						activity.xgbbItems.add(map);
					} else if (SJLX.equals("4")) {
						Map<String, Object> map = new HashMap<String, Object>();
						String SM_ID = ResponseParser
								.getValue("SM_ID", ls.get(i));
						String SM_MC = ResponseParser
								.getValue("SM_MC", ls.get(i));
						String SM_SITE = ResponseParser
								.getValue("SM_SITE", ls.get(i));
						String CZSJ = ResponseParser
								.getValue("CZSJ", ls.get(i));
						String WJLX = ResponseParser
								.getValue("WJLX", ls.get(i));
						map.put("SM_ID", SM_ID);
						map.put("SM_MC", SM_MC);
						map.put("SM_SITE", SM_SITE);
						map.put("CZSJ", CZSJ);
						map.put("WJLX", WJLX);
						activity.pptItems.add(map);
					} else if (SJLX.equals("5")) {
						Map<String, Object> map = new HashMap<String, Object>();
						String SM_ID = ResponseParser
								.getValue("SM_ID", ls.get(i));
						String SM_MC = ResponseParser
								.getValue("SM_MC", ls.get(i));
						String SM_SITE = ResponseParser
								.getValue("SM_SITE", ls.get(i));
						String CZSJ = ResponseParser
								.getValue("CZSJ", ls.get(i));
						String WJLX = ResponseParser
								.getValue("WJLX", ls.get(i));
						map.put("SM_ID", SM_ID);
						map.put("SM_MC", SM_MC);
						map.put("SM_SITE", SM_SITE);
						map.put("CZSJ", CZSJ);
						map.put("WJLX", WJLX);
						activity.ctkItems.add(map);
					}

					// These five adapter builds sit inside the loop, so after each record every
					// list view is rebound with a fresh adapter, and the set built after the last
					// record covers all lists. A code "100" reply with no records never enters the
					// loop, leaves the views' adapters untouched and shows no toast.
					activity.wzfxTask = new FileListAdapter4(activity,
							activity.context, R.layout.mainmenu_sssr_listadapter,
							activity.wzfxItems,
							R.drawable.main_sjbg);
					// wzfxItems feeds gnkjList, sjbgItems feeds syqkList, xgbbItems feeds
					// xgbbList, pptItems feeds pptList and ctkItems feeds ctkList, so an SJLX "5"
					// record, for example, shows in ctkList.
					activity.gnkjList.setAdapter(activity.wzfxTask);

					activity.sjbgTask = new FileListAdapter4(activity,
							activity.context, R.layout.mainmenu_sssr_listadapter,
							activity.sjbgItems,
							R.drawable.main_sjbg);
					activity.syqkList.setAdapter(activity.sjbgTask);

					activity.xgbbTask = new FileListAdapter4(activity,
							activity.context, R.layout.mainmenu_sssr_listadapter,
							activity.xgbbItems,
							R.drawable.main_sjbg);
					activity.xgbbList.setAdapter(activity.xgbbTask);

					activity.pptTask = new FileListAdapter4(activity,
							activity.context, R.layout.mainmenu_sssr_listadapter,
							activity.pptItems,
							R.drawable.main_sjbg);
					// Here pptList is the view that takes an adapter, while the record maps
					// themselves live in pptItems.
					activity.pptList.setAdapter(activity.pptTask);

					activity.ctkTask = new FileListAdapter4(activity,
							activity.context, R.layout.mainmenu_sssr_listadapter,
							activity.ctkItems,
							R.drawable.main_sjbg);
					activity.ctkList.setAdapter(activity.ctkTask);
				

				}
			} else {
				Toast.makeText(activity.context, "未查询到相关记录！",
						Toast.LENGTH_SHORT).show();
				}
		
		} else {
			Toast.makeText(activity, "请检查网络连接！",
					Toast.LENGTH_SHORT).show();
		}
	}
	
}
