/*
 * Turns a query reply into the activity's four file lists. After the progress dialog closes, a
 * null reply, a one-character reply or "fail" gives a network-error toast, and a code other than
 * "100" gives a no-records toast. On "100", each item is copied into a map with five fields and
 * appended to one of the activity's item lists according to its SJLX value. Adapters over those
 * lists are then attached to the matching list views.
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

public class SyptQueryCallback implements ResultCallback{

	final SYPTActivity activity;
	public SyptQueryCallback(SYPTActivity activity){
		
		this.activity = activity;
	}
	@Override
	public void callBack(String response) {
		activity.cancleCommonDialog();

		if (response != null) {
			if (response.length() > 1) {
				if (response.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
							.show();
					// Returning here means "fail" is never parsed as a reply.
					return;
				}
				
				String country = ResponseParser.getCode(response); // 错误码
				// 根据错误码判断出现异常
				if (country.equals("100")) {
					
					// The parsed items are copied into a new list before the loop reads them by
					// index.
					List<String> contentList = new ArrayList<String>();
					contentList.addAll(ResponseParser.getItems(response));
					for(int j = 0; j < contentList.size(); j++){
						// SJLX routes the item: "1" goes to wzfxItems, "2" to sjbgItems, "3" to
						// xgbbItems and "4" to pptItems. Any other value skips the item, though
						// the adapters below are still rebuilt.
						String sjlx = ResponseParser.getField("SJLX", contentList.get(j));
						if(sjlx.equals("1")){
							// Each branch reads the same five fields, so every row map has the
							// keys SM_ID, SM_MC, SM_SITE, CZSJ and WJLX, including the WJLX and
							// SM_MC keys that FileListAdapter3 reads.
							Map<String,Object> map=new HashMap<String,Object>();
							
							String SM_ID = ResponseParser.getField("SM_ID", contentList.get(j));
							String SM_MC = ResponseParser.getField("SM_MC", contentList.get(j));
							String SM_SITE = ResponseParser.getField("SM_SITE", contentList.get(j));
							String CZSJ = ResponseParser.getField("CZSJ", contentList.get(j));
							String WJLX = ResponseParser.getField("WJLX", contentList.get(j));
							
							map.put("SM_ID",SM_ID);
							map.put("SM_MC", SM_MC);
							map.put("SM_SITE", SM_SITE);
							map.put("CZSJ", CZSJ);		
							map.put("WJLX", WJLX);		
							
							// This callback never clears the activity's lists, so a second reply
							// adds to the rows from the first.
							activity.wzfxItems.add(map);
						}else if(sjlx.equals("2")){
							Map<String,Object> map=new HashMap<String,Object>();
							
							String SM_ID = ResponseParser.getField("SM_ID", contentList.get(j));
							String SM_MC = ResponseParser.getField("SM_MC", contentList.get(j));
							String SM_SITE = ResponseParser.getField("SM_SITE", contentList.get(j));
							String CZSJ = ResponseParser.getField("CZSJ", contentList.get(j));
							String WJLX = ResponseParser.getField("WJLX", contentList.get(j));
							
							map.put("SM_ID",SM_ID);
							map.put("SM_MC", SM_MC);
							map.put("SM_SITE", SM_SITE);
							map.put("CZSJ", CZSJ);		
							map.put("WJLX", WJLX);		
							
							
							activity.sjbgItems.add(map);
						}else if(sjlx.equals("3")){
							Map<String,Object> map=new HashMap<String,Object>();
							
							String SM_ID = ResponseParser.getField("SM_ID", contentList.get(j));
							String SM_MC = ResponseParser.getField("SM_MC", contentList.get(j));
							String SM_SITE = ResponseParser.getField("SM_SITE", contentList.get(j));
							String CZSJ = ResponseParser.getField("CZSJ", contentList.get(j));
							String WJLX = ResponseParser.getField("WJLX", contentList.get(j));
							
							map.put("SM_ID",SM_ID);
							map.put("SM_MC", SM_MC);
							map.put("SM_SITE", SM_SITE);
							map.put("CZSJ", CZSJ);		
							map.put("WJLX", WJLX);		
							
							activity.xgbbItems.add(map);
						}else if(sjlx.equals("4")){
							Map<String,Object> map=new HashMap<String,Object>();
							
							String SM_ID = ResponseParser.getField("SM_ID", contentList.get(j));
							String SM_MC = ResponseParser.getField("SM_MC", contentList.get(j));
							String SM_SITE = ResponseParser.getField("SM_SITE", contentList.get(j));
							String CZSJ = ResponseParser.getField("CZSJ", contentList.get(j));
							String WJLX = ResponseParser.getField("WJLX", contentList.get(j));
							
							map.put("SM_ID",SM_ID);
							map.put("SM_MC", SM_MC);
							map.put("SM_SITE", SM_SITE);
							map.put("CZSJ", CZSJ);		
							map.put("WJLX", WJLX);		
							
							activity.pptItems.add(map);
						}
						
							// These four adapters are built inside the loop, once per item, each
							// over the whole list it shows. After the last item, every list view
							// holds an adapter that covers all rows. With zero items the loop
							// never runs and no adapter is set.
							activity.wzfxTask = new FileListAdapter3(activity,activity.context,
									R.layout.mainmenu_sssr_listadapter, activity.wzfxItems,
									R.drawable.main_sjbg);
							activity.gnkjList.setAdapter(activity.wzfxTask);
							
							activity.sjbgTask = new FileListAdapter3(activity,activity.context,
									R.layout.mainmenu_sssr_listadapter, activity.sjbgItems,
									R.drawable.main_sjbg);
							activity.syqkList.setAdapter(activity.sjbgTask);
							
							activity.xgbbTask = new FileListAdapter3(activity,activity.context,
									R.layout.mainmenu_sssr_listadapter, activity.xgbbItems,
									R.drawable.main_sjbg);
							activity.xgbbList.setAdapter(activity.xgbbTask);
							
							activity.pptTask = new FileListAdapter3(activity,activity.context,
									R.layout.mainmenu_sssr_listadapter, activity.pptItems,
									R.drawable.main_sjbg);
							activity.pptList.setAdapter(activity.pptTask);
					}
					
				} else {// 没查到相关资源
					Toast.makeText(activity.context, "未查询到相关记录！",
							Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();

		}
	
	}

	


}
