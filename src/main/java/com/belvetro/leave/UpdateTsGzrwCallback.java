/*
 * Handles a server reply for the task update screen and closes the common dialog before any check.
 * A null or one-character reply shows a network toast. On status "100" it stores opres in
 * hasChanged and shows the reason text in an alert.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class UpdateTsGzrwCallback implements ResultCallback {
	final UpdateTsGzrwActivity activity;
	
	public UpdateTsGzrwCallback(UpdateTsGzrwActivity ac) {
		activity = ac;
	}

	@Override
	public void callBack(String content) {
		activity.cancleCommonDialog();
		if(content!=null){
        	if(content.length()>1){
        		if(content.equals("fail")){
        			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
        		final String status = ResponseParser.getCode(content);
        		if(status.equals("100")){
        			// hasChanged is true only for an opres of "true" in any case. In that case the
        			// OK button returns result 102 and finishes; otherwise the button only closes
        			// the alert.
        			activity.hasChanged=Boolean.parseBoolean(ResponseParser.getValue("opres",content));
        			if(activity.hasChanged){
        				activity.showbuttonAlert(ResponseParser.getValue("reason",content),new UpdateTsGzrwAlertOkListener(this),null);
        			}else{
        				activity.showbuttonAlert(ResponseParser.getValue("reason",content),new UpdateTsGzrwAlertCancelListener(this),null);
        			}
        		}
        	}else{
        		Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        	}
        }else{
        	Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
		
	}

}
