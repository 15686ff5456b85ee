/*
 * Decides from a server reply whether the log may be submitted. After cancleCommonDialog, a null
 * or empty reply is ignored. "fail", one-character replies and result codes other than "100" show
 * the network-failed toast. With "100", success "1" shows a dialog with the reply's reason and
 * makes submitButton unclickable. Success "3" makes the button clickable again, and any other
 * value leaves it as it was.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.belvetro.utils.NormalDialogBuilder;
import com.welrozo.R;

public class ReasonDialogCallback implements ResultCallback{
    //公共变量区	
    final RiBaoActivity activity;
    public ReasonDialogCallback(RiBaoActivity thisGN){
    	activity= thisGN;
    }
    @Override
	public void callBack(String receStr) {
		activity.cancleCommonDialog();
		if (receStr != null && !receStr.equals("")) {
			if (receStr.length() > 1) {
				if (receStr.equals("fail")) {
					// 网络不稳定
				    Toast.makeText(activity.context,
							activity.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();
					// Returning here keeps "fail" from being parsed as a reply.
					return;
				}
				String opres = ResponseParser.getResultCode(receStr);
				if (opres.equals("100")) { 
					String success = ResponseParser.getValue("success",
							receStr);
					if(success.equals("1")){
						String reason=ResponseParser.getValue("reason",
								receStr);
						
							NormalDialogBuilder dialog=new NormalDialogBuilder(activity);
							dialog.setMessage(reason);
							dialog.setTitle("数字人事温馨提示您");
							dialog.setPositiveButton( "确定",
							        new DismissOkListener(this));
							dialog.setNegativeButton( "取消",
									new DismissCancelListener(this));
							dialog.create().show();
							// Runs right after show, without waiting for a button press; both
							// buttons only dismiss the dialog.
							activity.submitButton.setClickable(false);
							
					}
					else if(success.equals("3")){
						activity.submitButton.setClickable(true);

					}
					
					
				} else {
					// 网络不稳定
					Toast.makeText(activity.context,
							activity.getResources().getString(R.string.network_failed),
							Toast.LENGTH_SHORT).show();

				}
			} else {
				// 网络不稳定
				Toast.makeText(activity.context,
						activity.getResources().getString(R.string.network_failed),
						Toast.LENGTH_SHORT).show();
			}
		}
	}  
}
