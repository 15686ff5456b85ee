/*
 * Processes a server reply for the second update activity and closes the common dialog first. A
 * null or one-character reply only shows a network toast. On status "100" it sets editable from
 * opres and shows the reply's reason in an alert whose button depends on that flag.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class UpdateRwXq2UpdateCallback implements ResultCallback {
	final UpdateRwXqActivity2 activity;
	
	public UpdateRwXq2UpdateCallback(UpdateRwXqActivity2 ac) {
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
        			// Only an opres of "true", in any case, makes editable true and picks the OK
        			// button that finishes the activity; null or other text gives false.
        			activity.editable=Boolean.parseBoolean(ResponseParser.getValue("opres",content));
        			if(activity.editable){
        				activity.showbuttonAlert(ResponseParser.getValue("reason",content),new UpdateRwXq2AlertOkListener(this),null);
        			}else{
        				activity.showbuttonAlert(ResponseParser.getValue("reason",content),new UpdateRwXq2AlertCancelListener(this),null);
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
