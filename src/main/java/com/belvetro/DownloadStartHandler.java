/*
 * When a message carrying a DownloadInfo arrives, stores that info on DownloadActivity and builds
 * a request URL from its file name. It then hands a DownloadWorker to the activity's executor, and
 * the worker reports back through statusHandler and uses the activity's bufferSize.
 */
package com.belvetro;

import android.os.Handler;
import android.os.Message;

import com.belvetro.utils.DownloadInfo;
import com.belvetro.utils.DownloadWorker;

class DownloadStartHandler extends Handler {
	final DownloadActivity activity;
	DownloadStartHandler(DownloadActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Once the executor has been shut down, late messages are ignored and downloadInfo is left
		// untouched.
		if (activity.executor.isShutdown()) {
			return;
		}
		activity.downloadInfo = (DownloadInfo) msg.obj;
		String downloadUrl = "http://203.0.113.10:8080/ydsw_webservice/GSJ/GSJ_YDSW_XT_ERWEIMASM?method=downloadClientV2&filename="
			+activity.downloadInfo.getFileName();
		activity.executor.execute(new DownloadWorker(activity.context, downloadUrl,
				activity.downloadInfo, activity.statusHandler, activity.bufferSize));
	}
}
