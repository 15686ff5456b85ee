/*
 * Handles the server reply to a submission from YuYueJieshouActivity. Each path closes the common
 * dialog and shows a one-button alert. On code "100" the alert carries the reply's reason text;
 * otherwise it shows "操作失败！".
 */
package com.callerix.zhongshui.activity;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * 成功时显示服务端返回的原因，失败时提示操作失败
 */	
public class YuYueJieshouCallback implements ResultCallback{

	final YuYueJieshouActivity activity;
	
	public YuYueJieshouCallback(YuYueJieshouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String response) {
		// Cleared first, so another submission can start whatever the response.
		activity.processing = false;
		
		if(response == null || response.equals("")){
			activity.cancleCommonDialog();
			activity.showbuttonAlert("操作失败！",new YuYueJieshouFailClickListener(this),null);
		}else{
			if(ResponseParser.getCode(response).equals("100")){
				// The alert text is the trimmed content between "<reason>" (8 characters, hence
				// +8) and "</reason>". On this path the common dialog is closed after the alert
				// appears, not before it.
				activity.showbuttonAlert(response.substring(response.indexOf("<reason>") + 8, response.indexOf("</reason>")).trim(),new YuYueJieshouSuccessClickListener(this),null);
				activity.cancleCommonDialog();
			}else{
				activity.cancleCommonDialog();
				activity.showbuttonAlert("操作失败！",new YuYueJieshouFailClickListener(this),null);
			}
		}
	}
}
