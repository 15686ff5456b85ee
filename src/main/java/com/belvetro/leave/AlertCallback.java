/*
 * Handles the server reply to a check on the SBXQActivity screen. cancleCommonDialog runs first on
 * every reply. Null or one-character replies show a network toast. On result code "100", the
 * reply's "opres" value is stored on the activity as flagEnabled, and its "reason" text is shown
 * in a button alert. The flag picks the button's listener: true wires ConfirmClickListener3, which
 * returns result 100 and closes the screen; false wires CancelClickListener3, which only closes
 * the alert.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class AlertCallback implements ResultCallback{
    //公共变量区	
    final SBXQActivity activity;
    public AlertCallback(SBXQActivity thisGN){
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
					//获取提醒信息及提交标志              			
					activity.flagEnabled=Boolean.parseBoolean(ResponseParser.getValue("opres", receStr));
                    if(activity.flagEnabled)
                    {
                    	activity.showbuttonAlert(ResponseParser.getValue("reason", receStr), new ConfirmClickListener3(this), null); 
                    }
                    else
                    {
                    	activity.showbuttonAlert(ResponseParser.getValue("reason", receStr), new CancelClickListener3(this), null); 
                    }
                    if (ResponseParser.getValue("opres", receStr).equals("TRUE")) {
                        
                    }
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
