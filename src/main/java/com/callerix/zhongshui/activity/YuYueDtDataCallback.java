/*
 * Fills the dating spinner data on YuYueActivity from the server list, then starts the yewu load.
 * On a null, empty or non-"100" reply it only dismisses the loading dialog. On success it leaves
 * that dialog open, and YuYueWindowDataCallback closes it later.
 */
package com.callerix.zhongshui.activity;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析大厅列表并刷新大厅下拉框
 */	
public class YuYueDtDataCallback implements ResultCallback{
	final YuYueActivity activity;
	
	public YuYueDtDataCallback(YuYueActivity activity) {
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
				 activity.datingNames.clear();
				 activity.datingItems.clear();
				 activity.datingNames.addAll(ResponseParser.getItems(response));
				
				 for (int i = 0 ; i < activity.datingNames.size() ; i++){
					Map<String, String> hash = new HashMap<String, String>();
					String dt = activity.datingNames.get(i);
					// The value lies between the end of the opening tag and the start of the
					// closing tag. "<DT_DM>" is 7 characters, so for "<DT_DM> 12 </DT_DM>" the
					// slice runs from 7 to 11 and gives " 12 ", which trims to "12". A missing tag
					// makes indexOf return -1, and substring then throws.
					hash.put("dt_dm", dt.substring(dt.indexOf("<DT_DM>") + 7, dt.indexOf("</DT_DM>")).trim());
					hash.put("dt_mc", dt.substring(dt.indexOf("<DT_MC>") + 7, dt.indexOf("</DT_MC>")).trim());
					activity.datingItems.add(hash);
				 }
				 
				 activity.datingAdapter.notifyDataSetChanged();
				 activity.datingSpinner.setOnItemSelectedListener(activity.datingListener);
				 activity.loadYewus(0);
				 activity.yewuSpinner.setSelection(0);
			 }else{
				 activity.loadingDialog.dismiss();
			 }
		 }
	}
}
