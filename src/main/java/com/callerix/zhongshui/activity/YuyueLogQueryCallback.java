/*
 * Handles the reply to a YuyueLogActivity record query and clears the querying flag. A good reply
 * refills records with the raw item strings. Each record becomes a map of twenty string fields
 * added to items, then logAdapter is refreshed and the common dialog closed.
 */
package com.callerix.zhongshui.activity;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 预约记录
 */	
public class YuyueLogQueryCallback implements ResultCallback{
	final YuyueLogActivity activity;
	
	/**
	 * 预约记录
	 * @param activity
	 */	
	public YuyueLogQueryCallback(YuyueLogActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.selvotix.utils.ResultCallback#callBack(java.lang.String)
	 */
	@Override
	public void callBack(String response) {
		activity.querying = false;
		
		 if(response == null || response.equals("")){
			 // page steps back only when it is above 1: a failure at page 3 leaves 2, while page 1
			 // stays 1.
			 if(activity.page > 1){
				 activity.page--;
			 }
			 activity.cancleCommonDialog();
			 activity.showbuttonAlert("查询失败", new YuyueLogAlertClickListener(this),null);
		 }else{
			 // Only code "100" updates the list. Other codes and null or empty responses close
			 // the loading dialog and show an alert.
			 if(ResponseParser.getCode(response).equals("100")){
				 activity.records.clear();
				 activity.records.addAll(ResponseParser.getItems(response));
				 // An empty list shows "没有查询到数据" but does not return. The loop adds nothing, the
				 // adapter is still refreshed and the dialog closed, and the alert stays on
				 // screen.
				 if (activity.records.size() < 1  || activity.records.size() == 0){
					 activity.showbuttonAlert("没有查询到数据", new YuyueLogAlertClickListener(this),null);  
				 } 
				 // records is cleared above but items is not, so each good reply adds its rows
				 // after those already in items; two replies of 10 records leave 20 rows.
				 for(int i = 0 ; i < activity.records.size() ; i++){
						Map<String,String> map = new HashMap<String, String>();
						String record = activity.records.get(i);
						// Each value is cut between its tags, and the number added is the opening
						// tag's length, e.g. 6 for "<YYZT>" and 10 for "<YYSJ_NYR>". All twenty
						// tags must appear in every record, because a missing one makes indexOf
						// return -1 and substring throw.
						map.put("yy_id", record.substring(record.indexOf("<YY_ID>") + 7, record.indexOf("</YY_ID>")).trim());
						map.put("dt_dm", record.substring(record.indexOf("<DT_DM>") + 7, record.indexOf("</DT_DM>")).trim());
						map.put("dt_mc", record.substring(record.indexOf("<DT_MC>") + 7, record.indexOf("</DT_MC>")).trim());
						map.put("dt_jc", record.substring(record.indexOf("<DT_JC>") + 7, record.indexOf("</DT_JC>")).trim());
						map.put("yw_dm", record.substring(record.indexOf("<YW_DM>") + 7, record.indexOf("</YW_DM>")).trim());
						map.put("yw_mc", record.substring(record.indexOf("<YW_MC>") + 7, record.indexOf("</YW_MC>")).trim());
						map.put("yyms", record.substring(record.indexOf("<YYMS>") + 6, record.indexOf("</YYMS>")).trim());
						// The keys match the extra names YuyueLogDetailActivity reads, such as
						// yyzt, qxyy and yysj_nyr.
						map.put("yyzt", record.substring(record.indexOf("<YYZT>") + 6, record.indexOf("</YYZT>")).trim());
						map.put("czsj", record.substring(record.indexOf("<CZSJ>") + 6, record.indexOf("</CZSJ>")).trim());
						map.put("pjdc", record.substring(record.indexOf("<PJDC>") + 6, record.indexOf("</PJDC>")).trim());
						map.put("pjyj", record.substring(record.indexOf("<PJYJ>") + 6, record.indexOf("</PJYJ>")).trim());
						map.put("pjsj", record.substring(record.indexOf("<PJSJ>") + 6, record.indexOf("</PJSJ>")).trim());
						map.put("yyry", record.substring(record.indexOf("<YYRY>") + 6, record.indexOf("</YYRY>")).trim());
						map.put("nsrmc", record.substring(record.indexOf("<NSRMC>") + 7, record.indexOf("</NSRMC>")).trim());
						map.put("yyhm", record.substring(record.indexOf("<YYHM>") + 6, record.indexOf("</YYHM>")).trim());
						map.put("qxyy", record.substring(record.indexOf("<QXYY>") + 6, record.indexOf("</QXYY>")).trim());
						map.put("qxsj", record.substring(record.indexOf("<QXSJ>") + 6, record.indexOf("</QXSJ>")).trim());
						map.put("yysj_nyr", record.substring(record.indexOf("<YYSJ_NYR>") + 10, record.indexOf("</YYSJ_NYR>")).trim());
						map.put("yysj_q", record.substring(record.indexOf("<YYSJ_Q>") + 8, record.indexOf("</YYSJ_Q>")).trim());
						map.put("yysj_z", record.substring(record.indexOf("<YYSJ_Z>") + 8, record.indexOf("</YYSJ_Z>")).trim());
						activity.items.add(map);
				 }
				 activity.logAdapter.notifyDataSetChanged();
				 activity.cancleCommonDialog();
			 }else{
				 if(activity.page > 1){
					 activity.page--;
				 }
				 activity.cancleCommonDialog();
				 activity.showbuttonAlert("查询失败", new YuyueLogAlertClickListener(this),null);
			 }
		 }
	}
}
