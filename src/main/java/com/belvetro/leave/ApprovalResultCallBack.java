/*
 * Handles the server reply to an approval submission from QingJiaShenHeDetailActivity: it first
 * dismisses the progress dialog, then reads opType and the opres and reason fields. A null reply
 * only dismisses the dialog and shows no message.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class ApprovalResultCallBack implements ResultCallback {
	final QingJiaShenHeDetailActivity owner;

	public ApprovalResultCallBack(QingJiaShenHeDetailActivity qingJiaShenHeDetailActivity) {
		this.owner=qingJiaShenHeDetailActivity;
	}

	@Override
	public void callBack(String returnString) {
		owner.cancleCommonDialog();
		
		if (returnString!=null) {
			if (returnString.length() > 1) {
				if (returnString.equals("fail")) {
					Toast.makeText(owner.context, "请检查网络连接！",Toast.LENGTH_SHORT).show();
				}
				
				String opType=ResponseParser.getOpType(returnString);
				if (opType.equals("100")) {
					String qxjglId=ResponseParser.getValue("opres", returnString);
					String cqlx=ResponseParser.getValue("reason", returnString);
					
					// opres is matched ignoring case, so "true" also counts; on success the reason
					// is shown, result code 2 goes back to the caller and the activity closes,
					// otherwise only the reason is shown and the screen stays open.
					if("TRUE".equalsIgnoreCase(qxjglId)){
						Toast.makeText(owner.context,cqlx,Toast.LENGTH_SHORT).show();
						owner.setResult(2);
						owner.finish();
						
						
					}else{
						Toast.makeText(owner.context,cqlx,Toast.LENGTH_SHORT).show();
					}

				}else{
					Toast.makeText(owner.context, "请检查网络连接！",Toast.LENGTH_SHORT).show();
				}
				
			} else {
				Toast.makeText(owner.context, "请检查网络连接！",Toast.LENGTH_SHORT).show();
			}
		}
		
	}
}
