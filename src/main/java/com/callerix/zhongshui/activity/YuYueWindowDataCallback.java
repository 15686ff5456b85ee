/*
 * Parses the chuangkou list into chuangkouNames and chuangkouItems on YuYueActivity, refreshes the
 * adapter, attaches chuangkouListener and selects row 0. It starts no further load. Unlike the
 * dating, yewu and dishi callbacks, it dismisses the loading dialog before it reads the reply, so
 * the dialog closes on every outcome.
 */
package com.callerix.zhongshui.activity;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析窗口列表并刷新窗口下拉框
 */	
public class YuYueWindowDataCallback implements ResultCallback{
	final YuYueActivity activity;
	
	public YuYueWindowDataCallback(YuYueActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.selvotix.utils.ResultCallback#callBack(java.lang.String)
	 */
	@Override
	public void callBack(String response) {
		activity.loading = false;
		activity.loadingDialog.dismiss();
		
		 // A null or empty reply, like a code other than "100", leaves the current chuangkou lists
		 // and spinner as they were.
		 if(response == null || response.equals("")){
			 
		 }else{
			 if(ResponseParser.getCode(response).equals("100")){
				 activity.chuangkouNames.clear();
				 activity.chuangkouItems.clear();
				 activity.chuangkouNames.addAll(ResponseParser.getItems(response));
				 
				 // Each item yields nine keys. The number added to indexOf is the opening tag's
				 // length, e.g. 13 for "<CK_AM_BEGIN>" and 11 for "<CK_AM_END>".
				 // YuYueTimeSelectedListener later reads the four time keys and ck_ms.
				 for (int i = 0 ; i < activity.chuangkouNames.size() ; i++){
					Map<String, String> hash = new HashMap<String, String>();
					String ck = activity.chuangkouNames.get(i);
					hash.put("ck_dm", ck.substring(ck.indexOf("<CK_DM>") + 7, ck.indexOf("</CK_DM>")).trim());
					hash.put("ck_mc", ck.substring(ck.indexOf("<CK_MC>") + 7, ck.indexOf("</CK_MC>")).trim());
					hash.put("ck_zt", ck.substring(ck.indexOf("<CK_ZT>") + 7, ck.indexOf("</CK_ZT>")).trim());
					hash.put("ck_am_begin", ck.substring(ck.indexOf("<CK_AM_BEGIN>") + 13, ck.indexOf("</CK_AM_BEGIN>")).trim());
					hash.put("ck_am_end", ck.substring(ck.indexOf("<CK_AM_END>") + 11, ck.indexOf("</CK_AM_END>")).trim());
					hash.put("ck_pm_begin", ck.substring(ck.indexOf("<CK_PM_BEGIN>") + 13, ck.indexOf("</CK_PM_BEGIN>")).trim());
					hash.put("ck_pm_end", ck.substring(ck.indexOf("<CK_PM_END>") + 11, ck.indexOf("</CK_PM_END>")).trim());
					hash.put("ck_ms", ck.substring(ck.indexOf("<CK_MS>") + 7, ck.indexOf("</CK_MS>")).trim());
					hash.put("max_rs", ck.substring(ck.indexOf("<MAX_RS>") + 8, ck.indexOf("</MAX_RS>")).trim());
					activity.chuangkouItems.add(hash);
				 }
				 
				 activity.chuangkouAdapter.notifyDataSetChanged();
				 activity.chuangkouSpinner.setOnItemSelectedListener(activity.chuangkouListener);
				 activity.chuangkouSpinner.setSelection(0);
			 }
		 }
	}
}
