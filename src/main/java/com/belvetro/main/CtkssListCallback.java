/*
 * Handles the list-query reply for CTKSSHActivity. After dismissing the progress dialog, it
 * answers short or "fail" replies with a network toast. On code "100" it parses each record into a
 * five-key map and appends the map to one of four activity lists chosen by SJLX. It then binds
 * each list to its ListView through a new ResourceAdapter. The lists belong to the activity, so
 * ResourceAdapter and the item click listener read the same maps.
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

public class CtkssListCallback implements ResultCallback {
	final CTKSSHActivity activity;

	public CtkssListCallback(CTKSSHActivity activity) {
		this.activity = activity;
	}
	@Override
	public void callBack(String result) {
		// Dismissed first so the dialog closes on every outcome, including failures.
		activity.cancleCommonDialog();
		// A null, empty or one-character reply falls to the network toast at the end, while "fail"
		// is four characters long and so needs the separate check below.
		if (result != null&& result.length() > 1) {
			if (result.equals("fail")) {
				Toast.makeText(activity, "请检查网络连接！",
						Toast.LENGTH_SHORT).show();
				return;
			}
			String tempResult = ResponseParser.getCode(result);
			// Only code "100" fills the lists. Any other code shows the no-records toast.
			if (tempResult.equals("100")) {
				// Each element of ls is one record string that getValue reads single fields from.
				List<String> ls = new ArrayList<String>();
				ls.addAll(ResponseParser.parseList(result));
				for (int i = 0; i < ls.size(); i++) {
					// A record whose SJLX is not 1 to 4 matches no branch and is dropped. Matched
					// records are appended, and nothing here clears the lists first.
					String SJLX = ResponseParser.getValue(
							"SJLX", ls.get(i));
					// 按SJLX把记录分到四个列表中
					if (SJLX.equals("1")) {
						// Every record gets the same five keys. ResourceAdapter reads WJLX and
						// SM_MC, and the click listener reads SM_SITE from pptList.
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
						activity.wzfxList.add(map);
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
						activity.sjbgList.add(map);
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
						activity.xgbbList.add(map);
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
						activity.pptList.add(map);
					} 

					// These adapter builds are still inside the loop, so all four adapters are
					// rebuilt and rebound after every record, and the set built after the last
					// record covers every list. A code "100" reply with no records never enters
					// the loop, so the views keep their earlier adapters and no toast appears.
					activity.wzfxdapter = new ResourceAdapter(activity,
							activity.context, R.layout.mainmenu_sssr_listadapter,
							activity.wzfxList,
							R.drawable.main_sjbg);
					// wzfxList feeds gnkjLv, sjbgList feeds syqkLv, xgbbList feeds xgbbLv and
					// pptList feeds pptLv, so an SJLX "3" record, for example, appears in xgbbLv.
					activity.gnkjLv.setAdapter(activity.wzfxdapter);

					activity.sjbgadapter = new ResourceAdapter(activity,
							activity.context, R.layout.mainmenu_sssr_listadapter,
							activity.sjbgList,
							R.drawable.main_sjbg);
					activity.syqkLv.setAdapter(activity.sjbgadapter);

					activity.xgbbadapter = new ResourceAdapter(activity,
							activity.context, R.layout.mainmenu_sssr_listadapter,
							activity.xgbbList,
							R.drawable.main_sjbg);
					activity.xgbbLv.setAdapter(activity.xgbbadapter);

					activity.pptadapter = new ResourceAdapter(activity,
							activity.context, R.layout.mainmenu_sssr_listadapter,
							activity.pptList,
							R.drawable.main_sjbg);
					activity.pptLv.setAdapter(activity.pptadapter);
				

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
