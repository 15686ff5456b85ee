/*
 * Handles the server's verification reply for the declaration. It first clears activity.requesting
 * and calls cancleCommonDialog. A null, one-character or "fail" reply, or a parsed code other than
 * "100", gets a toast asking the user to check the network. A "100" reply containing <success>
 * saves at once; otherwise the reason text is shown in activity.commonDialog, whose button
 * listeners reach back through this callback to cancel it.
 */
package com.belvetro.mobile;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class VerifyResponseCallback implements ResultCallback{
	final SmallscaleTaxDeclarationActivity activity;
	VerifyResponseCallback(SmallscaleTaxDeclarationActivity host){activity=host;}

	@Override
	public void callBack(String result) {
		Log.i("验证", String.valueOf(result));
		activity.requesting=false;
		activity.cancleCommonDialog();
		if(result!=null){						
			if(result.length()>1){
				if(result.equals("fail")){
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				String status ;
				status = ResponseParser.parseCode(result);
				if(status.equals("100")){
					if(result.contains("<success>")){
						activity.saveDeclaration();
					}else {
						
						// Only this reason lets the user proceed: its dialog offers 确定 to save
						// anyway and 取消 to drop the save; other reasons get a single dismiss
						// button.
						if( ResponseParser.getNodeValue("reason",result).contains("小规模纳税人主表第11栏次应纳税额减征额")){
							activity.commonDialog = new AlertDialog.Builder(activity).setTitle("提示：")
									.setMessage(ResponseParser.getNodeValue("reason",result)).setPositiveButton("确定", 
											new RetryConfirmListener(this))
									.setNegativeButton("取消",new DismissDialogListener(this)).create();
							activity.commonDialog.show();
						}else{
							activity.commonDialog = new AlertDialog.Builder(activity).setTitle("提示：")
									.setMessage(ResponseParser.getNodeValue("reason",result)).setPositiveButton("确定", new DismissDialogOkListener(this)).create();
							activity.commonDialog.show();
						}
					}
				}else{
					Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}
		else {
			Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
		}				
	
	}
}
