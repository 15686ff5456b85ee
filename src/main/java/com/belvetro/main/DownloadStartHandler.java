/*
 * Starts a file download when it receives a DownloadInfo message. The URL comes from the
 * activity's cachedText, and an ApkDownloadTask that reports to the activity's downloadHandler
 * runs on the activity's executor.
 */
package com.belvetro.main;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;

import java.net.URL;

// 收到下载信息后开始下载文件
class DownloadStartHandler extends Handler {

	private URL url = null;
	final ZJGFActivity activity;

	DownloadStartHandler(ZJGFActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		try {
			activity.downloadInfo = (DownloadInfo) msg.obj;
			String filePath = activity.cachedText;
			activity.downloadInfo.setUrl(new URL(filePath));

			activity.apkDownloader = new ApkDownloadTask(activity,activity.downloadHandler,
					activity.downloadInfo);
			activity.executor.execute(activity.apkDownloader);

		} catch (Exception e) {
			// A malformed cachedText URL or any other failure above lands here, and the shared
			// AppConfig.isDownloading flag is reset.
			Toast.makeText(activity, "下载失败!", Toast.LENGTH_SHORT).show();
			AppConfig.isDownloading = false;
		}

	}
}
