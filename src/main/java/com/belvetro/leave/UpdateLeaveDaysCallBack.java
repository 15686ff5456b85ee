/*
 * Shows the days figure from the reply's yqxjts field in owner.time1 with "天" appended, so "3" is
 * shown as "3天". It dismisses the progress dialog first, whatever the reply.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class UpdateLeaveDaysCallBack implements ResultCallback {
	final QingJiaActivity_Update owner;

	public UpdateLeaveDaysCallBack(QingJiaActivity_Update qingJiaActivity) {
		this.owner=qingJiaActivity;
	}

	@Override
	public void callBack(String returnString) {
		
		owner.cancleCommonDialog();
		
		if (returnString!=null) {
			// A reply of one character or less, or a null reply, shows the network toast.
			if (returnString.length() > 1) {
				if (returnString.equals("fail")) {
					Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
				}
				
				String opType=ResponseParser.getOpType(returnString);
				// Other opTypes leave time1 unchanged and show no message.
				if (opType.equals("100")) {
					
					String leaveDays=ResponseParser.getValue("yqxjts", returnString);
					
					owner.time1.setText(leaveDays+"天");
					
				}
			} else {
				Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
			}
			
		}else{
			
			Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
		}

	}
}
