/*
 * Handles the save response. After dismissing the dialog, on code "100" it shows the server's
 * "reason" text. When "opres" is "TRUE", it closes the screen with result code 100. Null or
 * one-character results show the network-check toast.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class SubmitResultCallback implements ResultCallback {
	final AddQingJiaActivity activity;
	public SubmitResultCallback(AddQingJiaActivity activity){
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
		activity.cancleCommonDialog();
		if(result!=null){
			if(result.length()>1){
				if(result.equals("fail")){
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					
				}
				if(ResponseParser.parseCode(result).equals("100")){
					String qxjms = ResponseParser.parseValue("reason", result);
					Toast.makeText(activity, qxjms, Toast.LENGTH_SHORT).show();
					// Any other "opres" value leaves the form open with its entries after the
					// message is shown.
					if("TRUE".equals(ResponseParser.parseValue("opres", result))){
						// The result code is set before finish so the launching activity receives
						// 100.
						activity.setResult(100);
						activity.finish();
					}
				}
			}
			else{
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();	
			}
		}else{
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
		
	}
 
}
