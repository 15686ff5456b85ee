/*
 * Handles the server reply to a booking submitted from YuYueActivity. It shows a one-button alert,
 * "预约成功！" or "预约失败！", and each alert gets its own click listener.
 */
package com.callerix.zhongshui.activity;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * 提交预约的结果提示
 */	
public class YuYueBookCallback implements ResultCallback{
	final YuYueActivity activity;

	public YuYueBookCallback(YuYueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String response) {
		// Reset before any branch runs, so a null or empty reply clears the flag too.
		activity.loading = false;
		
		if(response == null || response.equals("")){
			activity.showbuttonAlert("预约失败！",new YuYueBookFailClickListener(this),null);
		}else{
			// Any code other than "100" reports failure, as does a null or empty response.
			if(ResponseParser.getCode(response).equals("100")){
				activity.showbuttonAlert("预约成功！",new YuYueBookSuccessClickListener(this),null);
			}else{
				activity.showbuttonAlert("预约失败！",new YuYueBookFailClickListener(this),null);
			}
		}
	}
}
