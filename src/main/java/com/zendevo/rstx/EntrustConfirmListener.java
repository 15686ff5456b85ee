/*
 * Positive-button listener for the entrust confirmation dialog. On click it packs the notice id,
 * person id and chosen provider id into form parameters, builds a request for the toWeiTuo
 * operation of RstxService, and runs it on the shared thread pool. The reply goes to an
 * EntrustResultCallback, which reaches back through this listener's outer field to the activity.
 */
package com.zendevo.rstx;

import android.content.DialogInterface;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 点击委托按钮事件
 */
class EntrustConfirmListener implements android.content.DialogInterface.OnClickListener {
	EntrustConfirmListener(WtrItemClickListener outer, String noticeId, String ryxxId, String entrustId) {
		this.outer = outer;
		this.noticeId = noticeId;
		this.ryxxId = ryxxId;
		this.entrustId = entrustId;
	}

	/**
	 * Read by EntrustResultCallback to reach the activity and the dialog it must close.
	 */
	final WtrItemClickListener outer;

	private final String noticeId;

	private final String ryxxId;

	private final String entrustId;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
		paramList.add(new BasicNameValuePair("noticeID", noticeId));
		paramList.add(new BasicNameValuePair("userID ", ryxxId));
		paramList.add(new BasicNameValuePair("weiTuo", entrustId));
		HttpRequestTask task = new HttpRequestTask(
				"RstxService", "toWeiTuo", "http://203.0.113.38:8080/ydsw_webservice/services/",
				paramList,
				new EntrustResultCallback(this));
		ThreadPoolManager.execute(task);
	}

}
