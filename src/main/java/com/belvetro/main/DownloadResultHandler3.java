/*
 * Starts a download when a message arrives. It stores the message's DownloadInfo on the activity
 * and points it at lastUrl, which the resource-list listeners set. It then runs a new
 * ApkDownloadTask, reporting to progressHandler, on the activity's background executor.
 */
package com.belvetro.main;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;

import java.net.URL;

class DownloadResultHandler3 extends Handler {
	 final JSSQActivity activity;
	 private URL url = null;

		DownloadResultHandler3(JSSQActivity act) { activity = act; }
	@Override
	public void handleMessage(Message msg) {	
		super.handleMessage(msg);
		try {
			activity.downloadInfo = (DownloadInfo) msg.obj;

			String urlstr = activity.lastUrl;
			activity.downloadInfo.setUrl(new URL(
					urlstr));
			activity.downloader = new ApkDownloadTask(
					activity, activity.progressHandler,
					activity.downloadInfo);
			activity.backgroundExecutor.execute(activity.downloader);
		} catch (Exception e) {
			// 当下载失败时，显示提示
			Toast.makeText(activity, "下载失败!", Toast.LENGTH_SHORT).show();
			// Reached on any exception, such as a payload that is not a DownloadInfo or a missing
			// or malformed lastUrl; the shared isDownloading flag is reset after the toast.
			AppConfig.isDownloading = false;
		}	
	}
}
