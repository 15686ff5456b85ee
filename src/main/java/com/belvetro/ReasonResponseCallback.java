/*
 * Handles a server reply for LoginActivity and closes its progress dialog first. Null, empty,
 * one-character and fail replies show the network-failure string, as do result codes other than
 * 100. Code 100 shows the reply's reason in an alert, and the alert's confirm listener receives
 * the opres flag.
 */
package com.belvetro;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class ReasonResponseCallback implements ResultCallback {
	final LoginActivity activity;
	public ReasonResponseCallback(LoginActivity activity){
		this.activity=activity;
	}
	@Override
	public void callBack(String result) {
        activity.cancleCommonDialog();
        if (result == null || result.equals("")) {
        	Toast.makeText(
        			activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
        } else if (result.length()>1) {
        	Log.i("Notice_Ydwd_del", result);
        	
            if(result.equals("fail")){
            	Toast.makeText(
            			activity.context,
    					activity.getResources().getString(R.string.network_failed),
    					Toast.LENGTH_SHORT).show();
            	return;
            }

            String resultCode = ResponseParser.getResultCode(result);
            if (resultCode.equals("100")) {
            	String reason = ResponseParser.getField("reason", result);
            	// parseBoolean gives true only for true in any letter case. A missing or different
            	// opres value gives false, and confirming then finishes without saving the login
            	// state.
            	boolean finish = Boolean.parseBoolean(ResponseParser.getField("opres", result));
            	
                activity.showbuttonAlert(reason, new ReasonConfirmClickListener(this, finish), null);

            } else {// 提交异常
            	Toast.makeText(
            			activity.context,
    					activity.getResources().getString(R.string.network_failed),
    					Toast.LENGTH_SHORT).show();
            }
        } else {
        	Toast.makeText(
        			activity.context,
					activity.getResources().getString(R.string.network_failed),
					Toast.LENGTH_SHORT).show();
        }
    }
}
