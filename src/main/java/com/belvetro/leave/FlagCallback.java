/*
 * Handles the flag response: after dismissing the dialog, on code "100" it stores the "hasFggx"
 * value in typeCode. CategorySelectionListener and SubmitClickListener later read that field.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class FlagCallback implements ResultCallback {
	final AddQingJiaActivity activity;
	public FlagCallback(AddQingJiaActivity activity){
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
					String qxjms = ResponseParser.parseValue("hasFggx", result);
					// typeCode is passed to loadApprovers and saveLeave, so it must be stored
					// before a category is picked or the form is submitted for them to see it.
					activity.typeCode = qxjms;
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
