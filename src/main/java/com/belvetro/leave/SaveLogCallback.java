/*
 * Reports the outcome of saving the work log. On result code "100", it toasts the reply's reason
 * whatever opres says and then finishes the activity. Any other code keeps the screen open with a
 * failure toast. Null, one-character or "fail" replies toast a network prompt.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class SaveLogCallback implements ResultCallback{
    //公共变量区
    final RiBaoActivity activity;
    public SaveLogCallback(RiBaoActivity thisGN){
    	activity= thisGN;
    }
	@Override
	public void callBack(String receStr) {
		activity.cancleCommonDialog();
		if (receStr != null) {
			if (receStr.length() > 1) {
				if (receStr.equals("fail")) {
				    Toast.makeText(activity, "请检查网络连接！",
							 Toast.LENGTH_SHORT).show();
				    return;
				}
				String opres = ResponseParser.getResultCode(receStr);
				if (opres.equals("100")) {
					String op = ResponseParser.getValue("opres", receStr);
					if (op.equals("TRUE")) {
						// opres is reused here to hold the reason text.
						opres=ResponseParser.getValue("reason", receStr);
						Toast.makeText(activity, opres, Toast.LENGTH_SHORT).show();
					}
					else
				    {
						opres=ResponseParser.getValue("reason", receStr);
						Toast.makeText(activity, opres, Toast.LENGTH_SHORT).show();
				    }
					// Runs for both opres outcomes, so a rejected save also closes the screen.
					activity.finish();
				} else {
					Toast.makeText(activity, "填写日志失败，请稍后再试！",
							 Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity, "请检查网络连接！",
						 Toast.LENGTH_SHORT).show();
				
			}
		} else {
			Toast.makeText(activity, "请检查网络连接！",
					 Toast.LENGTH_SHORT).show();
			
		}
	}
}
