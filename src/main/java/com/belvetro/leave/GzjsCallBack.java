/*
 * Handles the server reply to a GzjsActivity page request and appends the parsed records to
 * activity.items. A code of 100 turns each record into a map that GzjsListAdapter and
 * ReportItemClickListener read. An empty reply, a fail reply or another code shows the
 * network_failed toast. In those cases, when rows are already shown, currentPage is also stepped
 * back.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 工作纪实页面回调
 */
public class GzjsCallBack implements ResultCallback {

	final GzjsActivity activity;
	
	public GzjsCallBack(GzjsActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void callBack(String result) {		
		// A reply to a request that a newer search replaced is dropped.
		if (activity.listCallback != this) {
			return;
		}
		// Dialog and loading flag are cleared first, on every response to the latest request.
		activity.cancleCommonDialog();
		activity.loading = false;
		// 判断result是否为空
		if (result == null || result.equals("")) {
			// Stepping back only when rows are present means the next load-more scroll asks again
			// for the page that failed.
			if (activity.items.size() > 0) {
				activity.currentPage--;
			}
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		} else if (result.length() > 1) {			
			if (result.equals("fail")) {
				if (activity.items.size() > 0) {
					activity.currentPage--;
				}
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (ResponseParser.getCode(result).equals("100")) {				
				List<String> items1 = new ArrayList<String>();
				items1.addAll(ResponseParser.getList(result));

				for (int i = 0; i < items1.size(); i++) {
					HashMap<String, Object> item = new HashMap<String, Object>();
					// An RZLX value of 0 becomes 日报; any other value becomes 月报.
					String rzlx = ResponseParser.getItemValue("RZLX", items1.get(i)).equals("0") ? "日报" : "月报";
					String swid = ResponseParser.getItemValue("SWID", items1.get(i));
					String time = ResponseParser.getItemValue("JLSJ", items1.get(i));
					String content = ResponseParser.getItemValue("GZJSNR", items1.get(i));					
					String fjlx=ResponseParser.getItemValue("FJLX", items1.get(i));
					String fjxx=ResponseParser.getItemValue("FJXX", items1.get(i));
					String fjmc=ResponseParser.getItemValue("FJMC", items1.get(i));
					
					// FJLX, FJMC, SWID, time and neirong are later read with toString by
					// ReportItemClickListener; FJXX is stored but not passed on there.
					item.put("FJLX", fjlx);
					item.put("FJXX", fjxx);
					item.put("FJMC", fjmc);
					
					item.put("SWID", swid);
					item.put("rzlx", rzlx);
					item.put("time", time);
					item.put("neirong", content);
					activity.items.add(item);
				}

				if (activity.items.size() != 0) {
					// loadedCount is read from totlecount only on the first reply after a query
					// resets it to 0. A non-numeric value leaves it at 0, and
					// LoadMoreScrollListener then loads no further pages.
					if (activity.loadedCount == 0) {
						try {
							activity.loadedCount = Integer.parseInt(ResponseParser.getValue(
									"totlecount", result));
						} catch (Exception e) {
						}
					}
					
					activity.listAdapter.notifyDataSetChanged();
				} else {
					Toast.makeText(activity.context, "未查询到相关记录！",
							Toast.LENGTH_SHORT).show();
					activity.listAdapter.notifyDataSetChanged();
				}				
				activity.listAdapter.notifyDataSetChanged();
			} else {
				if (activity.items.size() > 0) {
					activity.currentPage--;
				}
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
		}

	}
}
