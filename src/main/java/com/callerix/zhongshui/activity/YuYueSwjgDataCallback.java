/*
 * Fills the dishi spinner data on YuYueActivity from the server list and starts the dating load.
 * On code "100" it refills dishiNames and dishiItems, refreshes the adapter, attaches
 * dishiListener, selects row 0 and calls loadDatings(0). Any other reply only dismisses the
 * loading dialog.
 */
package com.callerix.zhongshui.activity;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析税务机关列表并刷新地市下拉框
 */	
public class YuYueSwjgDataCallback implements ResultCallback{
	final YuYueActivity activity;
	
	public YuYueSwjgDataCallback(YuYueActivity activity) {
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
				 activity.dishiNames.clear();
				 activity.dishiItems.clear();
				 activity.dishiNames.addAll(ResponseParser.getItems(response));
				 
				 for (int i = 0 ; i < activity.dishiNames.size() ; i++){
					 
					Map<String, String> hash = new HashMap<String, String>();
					String dt = activity.dishiNames.get(i);
					// The maps use the keys ds_dm and ds_mc, read from the SWJG_DM and SWJG_MC
					// tags. "<SWJG_DM>" is 9 characters, so the value starts 9 past the tag. An
					// item lacking either tag makes substring throw.
					hash.put("ds_dm", dt.substring(dt.indexOf("<SWJG_DM>") + 9, dt.indexOf("</SWJG_DM>")).trim());
					hash.put("ds_mc", dt.substring(dt.indexOf("<SWJG_MC>") + 9, dt.indexOf("</SWJG_MC>")).trim());
					activity.dishiItems.add(hash);
				 }
				 
				 activity.dishiAdapter.notifyDataSetChanged();
				 activity.dishiSpinner.setOnItemSelectedListener(activity.dishiListener);
				 activity.dishiSpinner.setSelection(0);
				 activity.loadDatings(0);
				 activity.datingSpinner.setSelection(0);
			 }else{
				 activity.loadingDialog.dismiss();
			 }
		 }
	}
}
