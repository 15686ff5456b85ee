/*
 * Processes each paged response for Nsrxtxqsj's request list. It first dismisses the dialog and
 * clears isLoading so LoadMoreScrollListener may ask for more. A "fail", null or empty result, or
 * a non-"100" code steps currentPage back when records are already loaded, so the same page is
 * requested again. On "100" the raw records accumulate in keywords, totalCount is taken once from
 * totlecount, and resultItems is rebuilt as one map per record.
 */
package com.belvetro.policynews;

import android.content.res.Resources;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles one page of request records. It appends them to keywords, rebuilds resultItems from all
 * of keywords and refreshes the adapter.
 */
class RequestListCallback implements ResultCallback  {
	final Nsrxtxqsj activity;
	
	RequestListCallback(Nsrxtxqsj activity2){
		this.activity=activity2;
	}

	@Override
	public void callBack(String result) {
		this.activity.cancleCommonDialog();
		this.activity.isLoading = false;
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					// With nothing loaded yet the page number is left as is, so only a failed
					// later page is rolled back. For example, a failure on page 3 with 20 records
					// shown sets currentPage back to 2 for the next scroll.
					if (this.activity.keywords.size() > 0) {
						this.activity.currentPage--;
					}
					Toast.makeText(this.activity.context, "网络请求失败，请稍后重试！", Toast.LENGTH_SHORT).show();
					return;
				}
				// Exceptions thrown while parsing are caught here and reported with a message.
				try {
					if(ResponseParser.getResultCode(result).equals("100")){
						this.activity.keywords.addAll(ResponseParser.getRecords(result));
						if (this.activity.keywords.size() != 0) {
							// totalCount is read only from the first successful response after a
							// reset. A missing or non-numeric totlecount leaves it at zero, so
							// LoadMoreScrollListener's keywords.size() < totalCount check stops
							// further paging.
							if (this.activity.totalCount == 0) {
								try {
									this.activity.totalCount = Integer.parseInt(ResponseParser.getValue("totlecount", result));
								} catch (Exception e) {
								}
							}
							this.activity.adapter.notifyDataSetChanged();
						} else {
							Toast.makeText(this.activity.context, "对不起，未查询到信息！", Toast.LENGTH_SHORT).show();
							this.activity.adapter.notifyDataSetChanged();
						}
						if (this.activity.keywords.size() != 0) {
							ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
							// With 20 records from earlier pages and 10 new ones, resultItems ends
							// with 30 maps in keywords order, matching the row indexes
							// RequestItemClickListener uses.
							this.activity.resultItems.clear();
							for (int i = 0; i < this.activity.keywords.size(); i++) {
								Map<String, Object> map = new HashMap<String, Object>();
								String xqid= ResponseParser.getItemValue("XQID", this.activity.keywords.get(i));
								String xqdc= ResponseParser.getItemValue("XQDC", this.activity.keywords.get(i));
								String czsj= ResponseParser.getItemValue("CZSJ", this.activity.keywords.get(i));
								String xqnr= ResponseParser.getItemValue("XQNR", this.activity.keywords.get(i));
								String nsrsbh= ResponseParser.getItemValue("NSRSBH", this.activity.keywords.get(i));
								String nsrmc= ResponseParser.getItemValue("NSRMC", this.activity.keywords.get(i));
								String rn= ResponseParser.getItemValue("RN", this.activity.keywords.get(i));
								String xqbt= ResponseParser.getItemValue("XQBT", this.activity.keywords.get(i));
								String zh= ResponseParser.getItemValue("ZH", this.activity.keywords.get(i));
								map.put("XQBT",xqbt);
								map.put("XQID", xqid);
								map.put("XQDC", xqdc);
								map.put("CZSJ", czsj);
								map.put("XQNR",xqnr);
								map.put("NSRSBH",nsrsbh);
								map.put("NSRMC", nsrmc);
								map.put("RN", rn);
								map.put("ZH", zh);
								this.activity.resultItems.add(map);
							}
						} else {
							this.activity.resultItems.clear();
							Toast.makeText(this.activity, "未查询到相关信息！", Toast.LENGTH_SHORT).show();
						}
					} else if (this.activity.keywords.size() > 0) {
						this.activity.currentPage--;
					}
				} catch (Exception e) {
					Toast.makeText(this.activity.context, "数据解析失败！", Toast.LENGTH_SHORT).show();
				}
				// The adapter set in initViews is refreshed whenever the result is longer than one
				// character and not "fail", even when the code is not "100". Null, empty,
				// one-character or "fail" results leave the list as it was.
				activity.adapter.notifyDataSetChanged();
			}
		} else if (this.activity.keywords.size() > 0) {
			this.activity.currentPage--;
		}
	}
	
}
