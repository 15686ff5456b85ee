/*
 * Handles the server reply to a task-list query for GzrwselectActivity. It first clears the
 * activity's loading flag and dialog. For a reply whose code is "100", it replaces dataList with
 * one map per parsed item, holding eighteen named string fields, and refreshes listAdapter. While
 * pageIndex is still 0 it also stores the reply's totlecount there, which the scroll listener
 * compares with the loaded row count. Short replies, "fail" and other codes produce a network
 * toast, and a null reply changes nothing beyond the loading state.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GzrwListCallback implements ResultCallback {

	public GzrwListCallback(GzrwselectActivity gzrwselectActivity) {
		activity=gzrwselectActivity;
	}

	final GzrwselectActivity activity;
	
	@Override
	public void callBack(String result) {

		// Loading state is cleared before any checks, so it is reset even for a null or failed
		// reply.
		activity.isLoading = false;
		activity.dismissLoading();

		if (result != null) {
			if (result.length() > 1) {
				// The "fail" toast does not return, so the reply still goes through the code check
				// below.
				if (result.equals("fail")) {

					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}

				String result_str2 = ResponseParser.getCode(result);
				if (result_str2.equals("100")) {
					List<String> list_str = new ArrayList<String>();
					list_str.addAll(ResponseParser.parseList(result));
					// The list is cleared only once the code is "100", so a failed reply leaves
					// the previous rows on screen.
					activity.dataList.clear();
					for (int i = 0; i < list_str.size(); i++) {
						Map<String, Object> map = new HashMap<String, Object>();

						String ID = ResponseParser.getItemValue("ID",
								list_str.get(i));
						String YHDM = ResponseParser.getItemValue("YHDM",
								list_str.get(i));
						String FSRYDM = ResponseParser.getItemValue("FSRYDM",
								list_str.get(i));
						String SQSJ = ResponseParser.getItemValue("SQSJ",
								list_str.get(i));
						String BMDM = ResponseParser.getItemValue("BMDM",
								list_str.get(i));
						String YHMC = ResponseParser.getItemValue("YHMC",
								list_str.get(i));
						String ND = ResponseParser.getItemValue("ND",
								list_str.get(i));
						String YF = ResponseParser.getItemValue("YF",
								list_str.get(i));
						String JD = ResponseParser.getItemValue("JD",
								list_str.get(i));
						String ZT = ResponseParser.getItemValue("ZT",
								list_str.get(i));
						String LRSJ = ResponseParser.getItemValue("LRSJ",
								list_str.get(i));
						String GZRW = ResponseParser.getItemValue("GZRW",
								list_str.get(i));
						String SHRYDM = ResponseParser.getItemValue("SHRYDM",
								list_str.get(i));
						String SHYJ = ResponseParser.getItemValue("SHYJ",
								list_str.get(i));
						String SHSJ = ResponseParser.getItemValue("SHSJ",
								list_str.get(i));
						String PARENT_ID = ResponseParser.getItemValue(
								"PARENT_ID", list_str.get(i));
						String SEND_ZT = ResponseParser.getItemValue("SEND_ZT",
								list_str.get(i));
						String RN = ResponseParser.getItemValue("RN",
								list_str.get(i));

						// Every value is stored as a String under the key it was parsed from,
						// which the adapter and click listeners read back.
						map.put("ID", ID);
						map.put("YHDM", YHDM);
						map.put("FSRYDM", FSRYDM);
						map.put("SQSJ", SQSJ);
						map.put("BMDM", BMDM);
						map.put("YHMC", YHMC);
						map.put("ND", ND);
						map.put("YF", YF);
						map.put("JD", JD);
						map.put("ZT", ZT);
						map.put("LRSJ", LRSJ);
						map.put("GZRW", GZRW);
						map.put("SHRYDM", SHRYDM);
						map.put("SHYJ", SHYJ);
						map.put("SHSJ", SHSJ);
						map.put("PARENT_ID", PARENT_ID);
						map.put("SEND_ZT", SEND_ZT);
						map.put("RN", RN);
						activity.dataList.add(map);
					}

					if (activity.dataList.size() == 0) {

						Toast.makeText(activity, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
						activity.listAdapter.notifyDataSetChanged();
					} else {

				        // pageIndex holds a total count here and is read only while it is 0; if
				        // totlecount does not parse as an integer, it stays 0 and is tried again
				        // on the next reply.
				        if(activity.pageIndex==0){
				        	try {
				        		activity.pageIndex = Integer.parseInt(ResponseParser
										.getValue("totlecount", result));
						    } catch (Exception e) {
						    }
				        }

						activity.listAdapter.notifyDataSetChanged();
					}
					activity.listAdapter.notifyDataSetChanged();

				} else {
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}

		}
	}

}
