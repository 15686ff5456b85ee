/*
 * Processes RSRJActivity's server reply. It closes the common dialog, and treats null,
 * one-character and "fail" replies as a network problem. On result code "100" it turns each record
 * into a map of SM_ID, SM_MC, SM_SITE, CZSJ and WJLX. SJLX sends each map to wzfxData ("1"),
 * sjbgData ("2"), xgbbData ("3") or pptData ("4"); other SJLX values are dropped. The four lists
 * are then bound to gnkjListView, syqkListView, xgbbListView and pptListView through
 * MenuListAdapter2. Any other result code shows a no-records toast.
 */
package com.belvetro.main;

import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RsrjDataCallback implements ResultCallback {
	final RSRJActivity activity;

	public RsrjDataCallback(RSRJActivity rsrjactivity) {
		super();
		this.activity = rsrjactivity;
	}

	public void callBack(String response) {
		// Cancelled first so the dialog closes on every path, including the failure toasts.
		activity.cancleCommonDialog();
		if (null != response) {
			// An empty or one-character reply is handled the same way as null and shows the
			// network toast.
			if (response.length() > 1) {
				// The method returns after the "fail" toast, so parsing does not run on
				// "fail".
				if (response.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				String resultCode = com.selvotix.utils.ResponseParser.getResultCode(response);
				// Only "100" counts as success; any other code skips this block and reaches the
				// no-records toast below.
				if (resultCode.equals("100")) {
					List<String> items = new ArrayList<String>();
					// The parsed records are copied into a local list that the loop indexes.
					items.addAll(com.selvotix.utils.ResponseParser.getRecords(response));

					// 按数据类型 SJLX 分入四个列表
					for (int i = 0; i < items.size(); i++) {
						String value = com.selvotix.utils.ResponseParser.getField("SJLX",items.get(i));
						// Example: a record with SJLX "3" and WJLX "video" lands in xgbbData, the
						// list RsrjItemClickListener indexes by position.
						if (value.equals("1")) {
							Map<String, Object> item = new HashMap<String, Object>();
						    String sm_id=com.selvotix.utils.ResponseParser.getField("SM_ID", items.get(i));
						    String sm_mc=com.selvotix.utils.ResponseParser.getField("SM_MC", items.get(i));
						    String sm_site=com.selvotix.utils.ResponseParser.getField("SM_SITE", items.get(i));
						    String czsj=com.selvotix.utils.ResponseParser.getField("CZSJ", items.get(i));
						    String wjlx=com.selvotix.utils.ResponseParser.getField("WJLX", items.get(i));
						    item.put("SM_ID", sm_id);
						    item.put("SM_MC", sm_mc);
						    item.put("SM_SITE", sm_site);
						    item.put("CZSJ", czsj);
						    item.put("WJLX", wjlx);
							activity.wzfxData.add(item);

						} else if (value.equals("2")) {
							Map<String, Object> item = new HashMap<String, Object>();
						    String sm_id=com.selvotix.utils.ResponseParser.getField("SM_ID", items.get(i));
						    String sm_mc=com.selvotix.utils.ResponseParser.getField("SM_MC", items.get(i));
						    String sm_site=com.selvotix.utils.ResponseParser.getField("SM_SITE", items.get(i));
						    String czsj=com.selvotix.utils.ResponseParser.getField("CZSJ", items.get(i));
						    String wjlx=com.selvotix.utils.ResponseParser.getField("WJLX", items.get(i));
						    item.put("SM_ID", sm_id);
						    item.put("SM_MC", sm_mc);
						    item.put("SM_SITE", sm_site);
						    item.put("CZSJ", czsj);
						    item.put("WJLX", wjlx);
							activity.sjbgData.add(item);
							
						} else if (value.equals("3")) {
							Map<String, Object> item = new HashMap<String, Object>();
						    String sm_id=com.selvotix.utils.ResponseParser.getField("SM_ID", items.get(i));
						    String sm_mc=com.selvotix.utils.ResponseParser.getField("SM_MC", items.get(i));
						    String sm_site=com.selvotix.utils.ResponseParser.getField("SM_SITE", items.get(i));
						    String czsj=com.selvotix.utils.ResponseParser.getField("CZSJ", items.get(i));
						    String wjlx=com.selvotix.utils.ResponseParser.getField("WJLX", items.get(i));
						    item.put("SM_ID", sm_id);
						    item.put("SM_MC", sm_mc);
						    item.put("SM_SITE", sm_site);
						    item.put("CZSJ", czsj);
						    item.put("WJLX", wjlx);
							activity.xgbbData.add(item);
							
						} else if (value.equals("4")) {
							Map<String, Object> item = new HashMap<String, Object>();
						    String sm_id=com.selvotix.utils.ResponseParser.getField("SM_ID", items.get(i));
						    String sm_mc=com.selvotix.utils.ResponseParser.getField("SM_MC", items.get(i));
						    String sm_site=com.selvotix.utils.ResponseParser.getField("SM_SITE", items.get(i));
						    String czsj=com.selvotix.utils.ResponseParser.getField("CZSJ", items.get(i));
						    String wjlx=com.selvotix.utils.ResponseParser.getField("WJLX", items.get(i));
						    item.put("SM_ID", sm_id);
						    item.put("SM_MC", sm_mc);
						    item.put("SM_SITE", sm_site);
						    item.put("CZSJ", czsj);
						    item.put("WJLX", wjlx);
							activity.pptData.add(item);
							
						}
						// Adapters are rebuilt and rebound inside the loop, once per record, so n
						// records create 4n adapters; the last pass binds all four full lists.
						// With zero records the loop body never runs and no adapter is set.
						activity.wzfxAdapter = new MenuListAdapter2(activity,
								activity.context, R.layout.mainmenu_sssr_listadapter,
								activity.wzfxData, R.drawable.main_sjbg);
						activity.gnkjListView.setAdapter(activity.wzfxAdapter);
						activity.sjbgAdapter = new MenuListAdapter2(activity,
								activity.context, R.layout.mainmenu_sssr_listadapter,
								activity.sjbgData, R.drawable.main_sjbg);
						activity.syqkListView.setAdapter(activity.sjbgAdapter);
						activity.xgbbAdapter = new MenuListAdapter2(activity,
								activity.context, R.layout.mainmenu_sssr_listadapter,
								activity.xgbbData, R.drawable.main_sjbg);
						activity.xgbbListView.setAdapter(activity.xgbbAdapter);
						activity.pptAdapter = new MenuListAdapter2(activity,
								activity.context, R.layout.mainmenu_sssr_listadapter,
								activity.pptData, R.drawable.main_sjbg);
						activity.pptListView.setAdapter(activity.pptAdapter);
					}
					// Returning here skips the no-records toast, even when the record list was
					// empty.
					return;
				}
				Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}

}
