/*
 * Handles a server reply whose payload is a "reason" text. It ends the loading state and progress
 * indicators, then shows that text as a toast on a "100" code.
 */
package com.belvetro.mobile;

import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class EnterpriseAnnexReasonCallback implements ResultCallback {
	final SmallscaleEnterpriseAnnexActivity activity;

	EnterpriseAnnexReasonCallback(SmallscaleEnterpriseAnnexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
        activity.loading=false;
		activity.progressBar.setVisibility(View.INVISIBLE);
		try{activity.progressDialog.cancel();}catch(Exception e){};
		if(result!=null){
			if(result.length()>1){
				if(result.equals("fail")){
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				// Every other reply, including null, one character, "fail" or another code, shows
				// the network-check toast instead.
				if(ResponseParser.getCode(result).equals("100")){
				    Toast.makeText(activity,ResponseParser.getValue("reason",result), Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
	}
}
