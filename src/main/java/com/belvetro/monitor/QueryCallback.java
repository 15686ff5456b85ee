/*
 * Handles the monitoring query's response string: it closes the loading dialog, then shows a
 * network-failure toast for null, empty or one-character results. For result code 100 it appends
 * the parsed records, sets the total once, refreshes the list and splits the first record's SJ
 * field at a space into the date and time views. An empty record list shows an alert instead, and
 * every exception is swallowed.
 */
package com.belvetro.monitor;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class QueryCallback implements ResultCallback {
	final Performance_monitoring activity;
	
	public QueryCallback(Performance_monitoring activity){
		this.activity = activity;
	}
	@Override
	public void callBack(String result) {
		try {
			activity.cancleCommonDialog();
			if(result==null||result.equals("")){
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			return;
			}
			if(result.length()>1){

			// A literal "fail" gets the toast but still falls through to the result-code check.
			if(result.equals("fail")){
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
			if(ResponseParser.getResultCode(result).equals("100")){
				activity.records.addAll(ResponseParser.getRecords(result));
				if(activity.records.size()!=0){
					// A missing or non-numeric totlecount leaves totalCount at 0 without stopping
					// the refresh.
					if(activity.totalCount==0) try{activity.totalCount = Integer.parseInt(ResponseParser.getValue("totlecount",result));
					
					}catch (Exception e) {
					}
					
					activity.adapter.notifyDataSetChanged();
					String dateStr = ResponseParser.getField("SJ",activity.records.get(0));
					activity.dateView.setText(dateStr.split(" ")[0]);
					// An SJ value without a space makes index 1 throw after the date is set, and
					// the outer catch absorbs it.
					activity.timeView.setText(dateStr.split(" ")[1]);
				}
				else{
					activity.showbuttonAlert("没有查询到相关信息。请单击确定返回。", new AlertDismissListener(this), null);
					
					activity.adapter.notifyDataSetChanged();
				}
				activity.adapter.notifyDataSetChanged();
				}
			
			}else{
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
			
			}catch (Exception e) {
			}
			
	}

}
