/*
 * Handles the reply to the invoice-check query on ApprovewarmActivity. It dismisses the dialog,
 * clears the querying flag, and on a "100" reply appends the parsed items to dataList. If OBJ is
 * not empty, it writes a summary sentence built from reply fields into tipView and shows the look
 * button, which opens the invoice list. With an empty OBJ it writes a not-found message instead. A
 * null, empty, "fail" or non-"100" reply only shows the network_failed toast.
 */
package com.belvetro.warm.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class ApprovewarmCallBack implements ResultCallback {

	final ApprovewarmActivity activity;

	ApprovewarmCallBack(ApprovewarmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(String result) {
	    Log.i("本期专用发票的认证情况提醒",result);
		activity.cancleCommonDialog();
		activity.cancleCommonDialog();
		// Clearing querying marks the query finished, whatever the outcome.
		activity.querying = false;

		if (result == null || result.equals("")) {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		} else if (result.length() > 1) {
			if (result.equals("fail")) {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
				return;
			}
			if (com.selvotix.utils.ResponseParser.getResultCode(result).equals("100")) {
				activity.dataList.addAll(com.selvotix.utils.ResponseParser.getItems(result));
				// A non-empty OBJ marks a found record; the sentence then joins NSRMC, RZYF, ZFS,
				// ZJE, ZSE, SSQQ and SSQZ, each read from the whole reply.
				if(!com.selvotix.utils.ResponseParser.getValue("OBJ",result).equals("")){
				    activity.tipView.setText("   尊敬的：" + com.selvotix.utils.ResponseParser.getValue("NSRMC",result) 
							       + "，您在" + com.selvotix.utils.ResponseParser.getValue("RZYF", result)
							       + "月认证了" 		+ com.selvotix.utils.ResponseParser.getValue("ZFS", result) 
							       + "份发票，总金额为" + com.selvotix.utils.ResponseParser.getValue("ZJE",result)
							       + "元，总税额为" 	+ com.selvotix.utils.ResponseParser.getValue("ZSE",result)
							       + "元。请在属期" 	+ com.selvotix.utils.ResponseParser.getValue("SSQQ", result)
							       + "至"            	+ com.selvotix.utils.ResponseParser.getValue("SSQZ", result)
							       + "，申报时进行抵扣。");	
				    // Swaps the start button for the look button, whose listener gets this
				    // callback to reach the activity.
				    activity.startCheckButton.setVisibility(View.GONE);
				    activity.lookButton.setVisibility(View.VISIBLE);
				    activity.lookButton.setOnClickListener(new ApprovewarmDetailClickListener(this));				   
				}else{
				    activity.tipView.setText("尊敬的纳税人，没有找到你要查询的记录！");
				}
			} else {
				Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
		}
	}
}
