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
		// Cleared before anything else, so another query can start whatever the response was.
		activity.querying = false;
		
		 if(response == null || response.equals("")){
			 activity.cancleCommonDialog();
			 activity.showbuttonAlert("查询失败", new YuyueLogAlertClickListener(this),null);
		 }else{
			 // Only code "100" updates the list. Other codes and null or empty responses close
			 // the loading dialog and show an alert.
			 if(ResponseParser.getCode(response).equals("100")){
				 activity.names.clear();
				 // The raw item strings are replaced here. Parsed rows, however, are appended to
				 // items, which is never cleared in this method.
				 activity.names.addAll(ResponseParser.getItems(response));
				 if (activity.names.size() < 1  || activity.names.size() == 0){
					 // Shows the alert when nothing came back. Processing continues: the loop runs
					 // zero times and the adapter is still notified.
					 activity.showbuttonAlert("没有查询到数据", new YuyueLogAlertClickListener(this),null);  
				 } 
				 for(int i = 0 ; i < activity.names.size() ; i++){
						Map<String,String> hash = new HashMap<String, String>();
						String name = activity.names.get(i);
						// Each value is cut between its opening and closing tag. The added offset
						// is the opening tag's length, e.g. "<YY_ID>" is 7 characters. Every tag
						// must appear in each item, or indexOf returns -1 and substring throws.
						hash.put("yy_id", name.substring(name.indexOf("<YY_ID>") + 7, name.indexOf("</YY_ID>")).trim());
						hash.put("dt_dm", name.substring(name.indexOf("<DT_DM>") + 7, name.indexOf("</DT_DM>")).trim());
						hash.put("dt_mc", name.substring(name.indexOf("<DT_MC>") + 7, name.indexOf("</DT_MC>")).trim());
						hash.put("dt_jc", name.substring(name.indexOf("<DT_JC>") + 7, name.indexOf("</DT_JC>")).trim());
						hash.put("yw_dm", name.substring(name.indexOf("<YW_DM>") + 7, name.indexOf("</YW_DM>")).trim());
						hash.put("yw_mc", name.substring(name.indexOf("<YW_MC>") + 7, name.indexOf("</YW_MC>")).trim());
						hash.put("yyms", name.substring(name.indexOf("<YYMS>") + 6, name.indexOf("</YYMS>")).trim());
						hash.put("yyzt", name.substring(name.indexOf("<YYZT>") + 6, name.indexOf("</YYZT>")).trim());
						hash.put("czsj", name.substring(name.indexOf("<CZSJ>") + 6, name.indexOf("</CZSJ>")).trim());
						hash.put("pjdc", name.substring(name.indexOf("<PJDC>") + 6, name.indexOf("</PJDC>")).trim());
						hash.put("pjyj", name.substring(name.indexOf("<PJYJ>") + 6, name.indexOf("</PJYJ>")).trim());
						hash.put("pjsj", name.substring(name.indexOf("<PJSJ>") + 6, name.indexOf("</PJSJ>")).trim());
						hash.put("yyry", name.substring(name.indexOf("<YYRY>") + 6, name.indexOf("</YYRY>")).trim());
						hash.put("nsrmc", name.substring(name.indexOf("<NSRMC>") + 7, name.indexOf("</NSRMC>")).trim());
						hash.put("yyhm", name.substring(name.indexOf("<YYHM>") + 6, name.indexOf("</YYHM>")).trim());
						hash.put("qxyy", name.substring(name.indexOf("<QXYY>") + 6, name.indexOf("</QXYY>")).trim());
						hash.put("qxsj", name.substring(name.indexOf("<QXSJ>") + 6, name.indexOf("</QXSJ>")).trim());
						// "<YYSJ_NYR>" is 10 characters and "<YYSJ_Q>" 8, hence these offsets.
						hash.put("yysj_nyr", name.substring(name.indexOf("<YYSJ_NYR>") + 10, name.indexOf("</YYSJ_NYR>")).trim());
						hash.put("yysj_q", name.substring(name.indexOf("<YYSJ_Q>") + 8, name.indexOf("</YYSJ_Q>")).trim());
						hash.put("yysj_z", name.substring(name.indexOf("<YYSJ_Z>") + 8, name.indexOf("</YYSJ_Z>")).trim());
						activity.items.add(hash);
				 }
				 // The adapter is notified only after all rows are added, then the loading dialog
				 // is closed.
				 activity.logAdapter.notifyDataSetChanged();
				 activity.cancleCommonDialog();
			 }else{
				 activity.cancleCommonDialog();
				 activity.showbuttonAlert("查询失败", new YuyueLogAlertClickListener(this),null);
			 }
		 }
	}
}
