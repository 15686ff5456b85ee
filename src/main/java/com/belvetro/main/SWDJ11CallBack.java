/*
 * Handles one page of results for SWDJActivity11. It always closes the dialog first. On status
 * "100" it appends a map per record to activity.dataList and notifies the existing adapter;
 * otherwise it shows a toast. Unlike FileListCallBack, it keeps the same adapter and leaves
 * currentPage unchanged on failure.
 */
package com.belvetro.main;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SWDJ11CallBack implements ResultCallback {
	final SWDJActivity11 activity;  
	public SWDJ11CallBack(SWDJActivity11 activity) {
		this.activity = activity;
	}
	@Override
	public void callBack(String result) {
		
		activity.cancleCommonDialog();
		
		// A null result, or one of length 0 or 1, gets the network toast.
		if (result != null ) {

			if (result.length()>1) {
				
				if (result.equals("fail")) {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
					
				}
				
				if (ResponseParser.getStatusCode(result).equals("100")) {
					
					List<String> nodeList = new ArrayList<String>();

					nodeList.addAll(ResponseParser.parseRecords(result));

					Map<String, Object> map = null;
					
					for (int i = 0; i < nodeList.size(); i++) {

						map = new HashMap<String, Object>();
						
						String wp_id = ResponseParser.getField("SM_ID", nodeList.get(i));
						String fb_mc = ResponseParser.getField("FB_MC", nodeList.get(i));
						String fb_sj = ResponseParser.getField("FB_SJ", nodeList.get(i));
						String wp_mc = ResponseParser.getField("SM_MC", nodeList.get(i));
						String wp_url = ResponseParser.getField("SM_SITE", nodeList.get(i));
						String wp_sj = ResponseParser.getField("CZSJ", nodeList.get(i));
						String wjlx = ResponseParser.getField("WJLX", nodeList.get(i));
						// The map carries the keys SWDJ11Adapter reads, "WJLX" and "SM_MC", among
						// others.
						map.put("SM_ID", wp_id);
						map.put("SM_MC", wp_mc);
						map.put("SM_SITE", wp_url);
						map.put("CZSJ", wp_sj);
						map.put("WJLX", wjlx);
						activity.dataList.add(map);

					}
					// totalPages is parsed only while it is still 0, so later pages keep the first
					// value; a parse failure leaves it 0 and the next page tries again.
					if (activity.dataList.size() != 0) {
						if (activity.totalPages == 0)
							try {
								activity.totalPages = Integer.parseInt(ResponseParser
										.getValue("totlecount", result));
							} catch (Exception ex) {
							}

						activity.listAdapter.notifyDataSetChanged();

					} else {
						// Reached when the list is still empty after this page.
						Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
						activity.listAdapter.notifyDataSetChanged();
					}
					activity.listAdapter.notifyDataSetChanged();


					
				}else {
					Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}

		} else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
		
		
	}
    
	

}
