/*
 * Confirm-button handler for the entrust dialog. It dismisses the dialog stored on BookTabView,
 * builds three form parameters from the notice, user and entrustee ids, and runs the toWeiTuo
 * request on the thread pool. The reply goes to an EntrustResultCallback bound to the same
 * BookTabView.
 */
package com.zendevo.views;

import android.content.DialogInterface;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class EntrustConfirmListener implements
		DialogInterface.OnClickListener {
	final EntrustItemClickListener entrustItemListener;
	private final String noticeId;
	private final String userId;
	private final String weiTuoId;
	
	EntrustConfirmListener(EntrustItemClickListener eicListener,String noticeId,String userId,String weiTuoId) {
		entrustItemListener = eicListener;
		this.noticeId=noticeId;
		this.userId=userId;
		this.weiTuoId=weiTuoId;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		
		// BookTabView.dialog is the field EntrustItemClickListener sets when it shows this dialog.
		entrustItemListener.bookTabView.dialog.dismiss();
		
		// Values come straight from the row's TextViews and may be empty strings; nothing is
		// checked before sending.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("noticeID", noticeId));
		params.add(new BasicNameValuePair("userID ", userId));
		params.add(new BasicNameValuePair("weiTuo", weiTuoId));

		// create http request task and new callback
		HttpRequestTask httpTask = new HttpRequestTask(
				"RstxService", "toWeiTuo",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new EntrustResultCallback(entrustItemListener.bookTabView));

		// execute http request in separate thread
		ThreadPoolManager.execute(httpTask);
	}
}
