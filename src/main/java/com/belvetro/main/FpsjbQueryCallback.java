/*
 * Turns the server's menu-query response into the four lists of the FPSJB screen. After closing
 * the request dialog, it rejects a null, one-character or "fail" response with a network toast,
 * and any code other than "100" with a no-records toast. Each parsed item is copied into a map of
 * SM_ID, SM_MC, SM_SITE, CZSJ and WJLX. The map goes into one of four activity lists chosen by the
 * item's SJLX value, and the four MenuListAdapters are then rebuilt and attached to their list
 * views.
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

/**
 * 菜单数据查询结果回调
 */
public class FpsjbQueryCallback implements ResultCallback {

	/**
	 * Owning screen; its item lists are appended to and never cleared here, so a second callback
	 * adds its rows after those of the first.
	 */
	final FPSJBActivity activity;
	
	/**  
	 * 构造函数
	 * @param jcrjActivity  所属的界面
	 */
	
	public FpsjbQueryCallback(FPSJBActivity jcrjActivity) {
		super();
		this.activity = jcrjActivity;
	}

	@Override
	public void callBack(String response) {
		activity.cancleCommonDialog();//关闭网络请求框
		// A null response and one of length 0 or 1 get the same network toast as the literal
		// "fail".
		if (response != null) {//请求链接成功，处理数据
			if (response.length() > 1) {
				if (response.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				// A null code from ResponseParser would throw here.
				if (ResponseParser.getCode(response).equals("100")) {
					// The parsed items are copied into a fresh list, which the loop then reads by
					// index.
					List<String> tm = new ArrayList<String>();//预先声明数组
					tm.addAll(ResponseParser.getItems(response));
					for (int i = 0; i < tm.size(); i++) {
						String n = ResponseParser.getField("SJLX", tm.get(i));
						// SJLX picks the target list: "1" goes to gnkjItems, "2" to syqkItems, "3"
						// to xgbbItems and "4" to pptItems. Any other value adds nothing, and a
						// null SJLX throws.
						if(n.equals("1")){
							Map<String, Object> item = new HashMap<String, Object>();
							//依次取好每一项数据，并添加到数组列表中
							String id = ResponseParser.getField("SM_ID", tm.get(i));
							String title = ResponseParser.getField("SM_MC",tm.get(i));
							String site = ResponseParser.getField("SM_SITE",tm.get(i));
							String updateTime = ResponseParser.getField("CZSJ",tm.get(i));
							String fileType = ResponseParser.getField("WJLX", tm.get(i));
							item.put("SM_ID", id);
							item.put("SM_MC", title);
							item.put("SM_SITE", site);
							item.put("CZSJ", updateTime);
							item.put("WJLX", fileType);
							activity.gnkjItems.add(item);
						}else if(n.equals("2")){
							Map<String, Object> item = new HashMap<String, Object>();
							String id = ResponseParser.getField("SM_ID", tm.get(i));
							String title = ResponseParser.getField("SM_MC",tm.get(i));
							String site = ResponseParser.getField("SM_SITE",tm.get(i));
							String updateTime = ResponseParser.getField("CZSJ",tm.get(i));
							String fileType = ResponseParser.getField("WJLX", tm.get(i));
							item.put("SM_ID", id);
							item.put("SM_MC", title);
							item.put("SM_SITE", site);
							item.put("CZSJ", updateTime);
							item.put("WJLX", fileType);
							activity.syqkItems.add(item);
						}else if(n.equals("3")){
							Map<String, Object> item = new HashMap<String, Object>();
							String id = ResponseParser.getField("SM_ID", tm.get(i));
							String title = ResponseParser.getField("SM_MC",tm.get(i));
							String site = ResponseParser.getField("SM_SITE",tm.get(i));
							String updateTime = ResponseParser.getField("CZSJ",tm.get(i));
							String fileType = ResponseParser.getField("WJLX", tm.get(i));
							item.put("SM_ID", id);
							item.put("SM_MC", title);
							item.put("SM_SITE", site);
							item.put("CZSJ", updateTime);
							item.put("WJLX", fileType);
							activity.xgbbItems.add(item);
						}else if(n.equals("4")){
							Map<String, Object> item = new HashMap<String, Object>();
							String id = ResponseParser.getField("SM_ID", tm.get(i));
							String title = ResponseParser.getField("SM_MC",tm.get(i));
							String site = ResponseParser.getField("SM_SITE",tm.get(i));
							String updateTime = ResponseParser.getField("CZSJ",tm.get(i));
							String fileType = ResponseParser.getField("WJLX", tm.get(i));
							item.put("SM_ID", id);
							item.put("SM_MC", title);
							item.put("SM_SITE", site);
							item.put("CZSJ", updateTime);
							item.put("WJLX", fileType);
							activity.pptItems.add(item);
						}
						// All four adapters are rebuilt and reattached after every item, including
						// items that were not added. With three items this runs three times; with
						// zero items the list views keep whatever adapters they had.
						activity.gnkjAdapter = new MenuListAdapter(activity, activity.context, R.layout.mainmenu_sssr_listadapter, activity.gnkjItems,R.drawable.main_sjbg);//将数据与界面进行绑定
						activity.gnkjList.setAdapter(activity.gnkjAdapter);//将数据与界面进行适配
						activity.syqkAdapter = new MenuListAdapter(activity, activity.context, R.layout.mainmenu_sssr_listadapter, activity.syqkItems,R.drawable.main_sjbg);
						activity.syqkList.setAdapter(activity.syqkAdapter);
						activity.xgbbAdapter = new MenuListAdapter(activity, activity.context, R.layout.mainmenu_sssr_listadapter, activity.xgbbItems,R.drawable.main_sjbg);
						activity.xgbbList.setAdapter(activity.xgbbAdapter);
						activity.pptAdapter = new MenuListAdapter(activity, activity.context, R.layout.mainmenu_sssr_listadapter, activity.pptItems,R.drawable.main_sjbg);
						activity.pptList.setAdapter(activity.pptAdapter);
					}
				}else{
					//未查询到记录
					Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
				}
			} else { 
				//请求失败
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		} else { 
			//请求失败
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}

}
