/*
 * Shows the server's "reason" text in an alert dialog for the tax declaration activity, after
 * clearing its requesting flag and closing any dialog it already holds.
 */
package com.belvetro.mobile;

import android.app.AlertDialog;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class ReasonDialogCallback implements ResultCallback {
	final SmallscaleTaxDeclarationActivity activity;

	ReasonDialogCallback(SmallscaleTaxDeclarationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
        activity.requesting=false;
        try {
            // The old dialog is cancelled before commonDialog is replaced, so it is not left open
            // without a reference; failures here are ignored.
            activity.cancleCommonDialog();
        }
        catch (Exception e){};
		if(result!=null){
			if(result.length()>1){
				if(result.equals("fail")){
					Toast.makeText(activity,
							"请检查网络连接！", Toast.LENGTH_SHORT).show();
					return;
				}
				if(ResponseParser.getCode(result).equals("100")){
                    activity.commonDialog =   new AlertDialog.Builder(activity).setTitle("提示：").setMessage(ResponseParser.getValue("reason",result))
                            .setPositiveButton("确定",new DialogDismissListener(this)).create();
                    activity.commonDialog.show();
				}else{
					Toast.makeText(activity,
							"请检查网络连接！", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(activity,
						"请检查网络连接！", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(activity,
					"请检查网络连接！", Toast.LENGTH_SHORT).show();
		}
		
	}

}
