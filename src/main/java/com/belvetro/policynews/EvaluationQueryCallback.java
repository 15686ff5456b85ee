/*
 * Handles one response of the evaluation query for Nsrxt_kcxx_ckpj_Activity. It dismisses the
 * dialog first and sets hasMore to false at the end. Null, empty, one-character or "fail" results,
 * and any result code other than "100", show the network_failed string. On "100" each record
 * becomes a map of time, neirong, NSRSBH, NSRMC and PJDC appended to items, pageCount is set once
 * from totlecount, and the adapter is refreshed.
 */
package com.belvetro.policynews;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EvaluationQueryCallback implements ResultCallback  {
	final Nsrxt_kcxx_ckpj_Activity activity;

	public EvaluationQueryCallback(Nsrxt_kcxx_ckpj_Activity activity2) {
		this.activity = activity2;
	}

	@Override
	public void callBack(String result) {
		this.activity.cancleCommonDialog();
		if (result != null && !result.equals("")) {
			if (result.length() > 1) {
				if (result.equals("fail")) {
					Toast.makeText(this.activity.context,
							this.activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				} else if(ResponseParser.getResultCode(result).equals("100")){
					// Records are appended to items rather than replacing it, so rows from earlier
					// responses stay in the list.
					ArrayList<String> array = new ArrayList<String>();
					array.addAll(ResponseParser.getRecords(result));
					for (int i = 0; i < array.size(); i++) {
						Map<String, Object> map = new HashMap<String, Object>();
						String neirong=ResponseParser.getItemValue("PJNR", array.get(i));
						String time=ResponseParser.getItemValue("PJSJ", array.get(i));
						String sbh=ResponseParser.getItemValue("NSRSBH", array.get(i));
						String name=ResponseParser.getItemValue("NSRMC", array.get(i));
						String pjdc=ResponseParser.getItemValue("PJDC", array.get(i));
						// PJSJ is stored under "time" and PJNR under "neirong";
						// EvaluationListAdapter reads the "time" key.
						map.put("time", time);
						map.put("neirong", neirong);
						map.put("NSRSBH", sbh);
						map.put("NSRMC", name);
						map.put("PJDC", pjdc);
						this.activity.items.add(map);
					}
					
					if(this.activity.items.size()!=0){
						// pageCount is parsed only while it is still zero, so the first successful
						// response sets it. A missing or non-numeric totlecount is swallowed and
						// leaves it at zero, to be tried again on the next response.
						if (this.activity.pageCount == 0) {
							try {
								this.activity.pageCount = Integer.parseInt(
										ResponseParser.getValue("totlecount", result));
								} catch (Exception e) {
								}
							}
						this.activity.adapter.notifyDataSetChanged();
					}
					else {
						Toast.makeText(this.activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
						this.activity.adapter.notifyDataSetChanged();
					}
					this.activity.adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(this.activity.context,
							this.activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this.activity.context,
						this.activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this.activity.context,
					this.activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
		this.activity.hasMore = false;
	}
}
