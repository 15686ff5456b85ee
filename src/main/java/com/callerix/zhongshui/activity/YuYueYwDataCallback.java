/*
 * Fills the yewu spinner data on YuYueActivity from the server list and moves on to chuangkous. On
 * code "100" it refills yewuNames and yewuItems, refreshes the adapter, attaches yewuListener and
 * calls loadChuangkous(0). A null, empty or non-"100" reply only dismisses the loading dialog; on
 * success the dialog stays open for YuYueWindowDataCallback to close.
 */
package com.callerix.zhongshui.activity;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析业务列表并刷新业务下拉框
 */	
public class YuYueYwDataCallback implements ResultCallback{
	final YuYueActivity activity;
	
	public YuYueYwDataCallback(YuYueActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.selvotix.utils.ResultCallback#callBack(java.lang.String)
	 */
	@Override
	public void callBack(String response) {
		activity.loading = false;
		
		 if(response == null || response.equals("")){
			 activity.loadingDialog.dismiss();
		 }else{
			 if(ResponseParser.getCode(response).equals("100")){
				 activity.yewuNames.clear();
				 activity.yewuItems.clear();
				 activity.yewuNames.addAll(ResponseParser.getItems(response));
				 
				 for (int i = 0 ; i < activity.yewuNames.size() ; i++){
					Map<String, String> hash = new HashMap<String, String>();
					String yw = activity.yewuNames.get(i);
					// The +7 skips the seven characters of "<YW_DM>" or "<YW_MC>", and trim drops
					// any padding around the value.
					hash.put("yw_dm", yw.substring(yw.indexOf("<YW_DM>") + 7, yw.indexOf("</YW_DM>")).trim());
					hash.put("yw_mc", yw.substring(yw.indexOf("<YW_MC>") + 7, yw.indexOf("</YW_MC>")).trim());
					activity.yewuItems.add(hash);
				 }
				 
				 activity.yewuAdapter.notifyDataSetChanged();
				 activity.yewuSpinner.setOnItemSelectedListener(activity.yewuListener);
	
				 activity.loadChuangkous(0);
				 activity.chuangkouSpinner.setSelection(0);
			 }else{
				 activity.loadingDialog.dismiss();
			 }
		 }
	}
}
