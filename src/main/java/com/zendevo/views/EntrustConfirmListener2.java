/*
 * Confirm-button handler for entrusting a notice. It closes the confirmation dialog, then queues
 * an HTTP request on the shared thread pool that calls toWeiTuo on RstxService. The request
 * carries the notice id, the person id and the chosen user's id. The reply is handled by a
 * CalendarNoticeCallback built for the same CalendarNotice.
 */
package com.zendevo.views;

import android.content.DialogInterface;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class EntrustConfirmListener2 implements DialogInterface.OnClickListener {
	final EntrustItemClickListener2 owner;
	private final String noticeId;
	private final String ryxxId;
	private final String userId;

	EntrustConfirmListener2(EntrustItemClickListener2 owner,
			String noticeId, String ryxxId, String userId) {
		this.owner = owner;
		this.noticeId = noticeId;
		this.ryxxId = ryxxId;
		this.userId = userId;
	}

	public void onClick(DialogInterface dialog, int which) {
		// Closed before the request is queued, so the dialog is already gone while the call runs.
		this.owner.owner.dialog.dismiss();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("noticeID", this.noticeId));
		// The fields map to request keys as follows: ryxxId is sent under the userID key and
		// userId under weiTuo.
		params.add(new BasicNameValuePair("userID ", this.ryxxId));
		params.add(new BasicNameValuePair("weiTuo", this.userId));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "toWeiTuo",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new CalendarNoticeCallback(this.owner.owner)));
	}
}
