/*
 * Starts a download on RSRJActivity when a message arrives. It takes the DownloadInfo carried in
 * message.obj, points it at currentTitle, and submits a new ApkDownloadTask to executorService.
 */
package com.belvetro.main;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;

import java.net.URL;

class DownloadHandler2 extends Handler {
	final RSRJActivity activity;
	private URL pendingUrl;

	DownloadHandler2(RSRJActivity RSRJActivity) {
		super();
		this.pendingUrl = null;
		this.activity = RSRJActivity;
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		try {
			// message.obj must be a DownloadInfo and currentTitle a valid URL. Otherwise the toast
			// shows and AppConfig.isDownloading is cleared.
			activity.downloadInfo = (DownloadInfo) message.obj;
			String url = activity.currentTitle;
			activity.downloadInfo.setUrl(new URL(url));
			// The new task reports to activity.downloadHandler, and apkDownloader is overwritten
			// with it.
			activity.apkDownloader = new ApkDownloadTask(activity, activity.downloadHandler, activity.downloadInfo);
			activity.executorService.execute(activity.apkDownloader);
		} catch (Exception e) {
			Toast.makeText(activity, "下载失败!", Toast.LENGTH_SHORT).show();
			AppConfig.isDownloading = false;
		}
	}
}
