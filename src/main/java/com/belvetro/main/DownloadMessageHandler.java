/*
 * Restarts a download when a message arrives. It takes the DownloadInfo from the message, points
 * it at the activity's current word, and queues a new ApkDownloadTask on the activity's executor.
 */
package com.belvetro.main;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;

import java.net.URL;

class DownloadMessageHandler extends Handler {
	private URL url = null;
	final CTKSSHActivity activity;

	DownloadMessageHandler(CTKSSHActivity activity) {
		this.activity = activity;
	}

	// 接收消息中的DownloadInfo，并重新开始下载
	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		try {
			// message.obj must be a DownloadInfo. A bad cast or a malformed URL goes to the catch,
			// which shows a failure toast and clears AppConfig.isDownloading.
			activity.downloadinfo = (DownloadInfo) message.obj;
			String path = activity.word;

			// The URL always comes from the activity's current word, not from the
			// message.
			activity.downloadinfo.setUrl(new URL(path));// 设置下载的url
			activity.at = new ApkDownloadTask(activity, activity.messageHandler, activity.downloadinfo);
			activity.executorService.execute(activity.at);
		} catch (Exception e) {
			Toast.makeText(activity, "下载失败!", Toast.LENGTH_SHORT).show();
			AppConfig.isDownloading = false;
		}
	}
}
