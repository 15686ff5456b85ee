/*
 * Handles the reply to saving an edited leave request. It dismisses the progress dialog, shows the
 * reason text for any opType "100" reply, and closes QingJiaActivity_Update with result code 3
 * only on success.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class UpdateSubmitResultCallBack implements ResultCallback {
	final QingJiaActivity_Update owner;
	public UpdateSubmitResultCallBack(QingJiaActivity_Update qingJiaActivity_Update) {
		this.owner=qingJiaActivity_Update;
	}

	@Override
	public void callBack(String returnString) {
		
		owner.cancleCommonDialog();
		
		if (returnString!=null) {
			if (returnString.length() > 1) {
				if (returnString.equals("fail")) {
					Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
				}
				
				String opType=ResponseParser.getOpType(returnString);
				if (opType.equals("100")) {
					
					String reason=ResponseParser.getValue("reason", returnString);
					Toast.makeText(owner,reason,Toast.LENGTH_SHORT).show();
					String opres=ResponseParser.getValue("opres", returnString);
					
					// Unlike ApprovalResultCallBack, the match is case-sensitive: "TRUE" closes
					// the screen, while "true" leaves it open after the reason toast.
					if("TRUE".equals(opres)){
						owner.setResult(3);
						owner.finish();
					}
					
					
				}
			} else {
				Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
			}
			
		}else{
			
			Toast.makeText(owner, "请检查网络连接！",Toast.LENGTH_SHORT).show();
		}
	}
}
