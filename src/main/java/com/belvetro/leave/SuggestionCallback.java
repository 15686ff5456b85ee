/*
 * Fills SBXQActivity fields from a server reply. On result code "100", the "cshyj" value goes into
 * typeText and "cqjly" into reasonEdit. Null or one-character replies toast a network prompt, and
 * cancleCommonDialog runs first on every reply.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class SuggestionCallback implements ResultCallback{
    //公共变量区	
    final SBXQActivity activity;
    public SuggestionCallback(SBXQActivity thisGN){
    	activity= thisGN; 
    }
    @Override
	public void callBack(String receStr) {
		activity.cancleCommonDialog();
		if (receStr != null) {
			if (receStr.length() > 1) {
				if (receStr.equals("fail")) {
					//网络不稳定
					Toast.makeText(activity, "请检查网络连接！",
							 Toast.LENGTH_SHORT).show();
				}
				String opres = ResponseParser.getResultCode(receStr);
				
				if (opres.equals("100")) { 
				
					// The cshyj value is shown exactly as read, with no parsing.
					String timeD=ResponseParser.getValue("cshyj", receStr);
					activity.typeText.setText(timeD);
                   
					activity.reasonEdit.setText(ResponseParser.getValue("cqjly", receStr));
				}
			} else {
				//网络不稳定
				Toast.makeText(activity, "请检查网络连接！",
						 Toast.LENGTH_SHORT).show();
				
			}
		} else {
			//网络不稳定
			Toast.makeText(activity, "请检查网络连接！", 
					 Toast.LENGTH_SHORT).show();
			
		}
	}  
}
