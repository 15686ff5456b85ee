/*
 * Starts a download for the FPSJB screen when a message carrying a DownloadInfo arrives. The info
 * gets the activity's current downloadUrl, is wrapped in an ApkDownloadTask that reports to
 * messageHandler, and runs on the activity's executor.
 */
package com.belvetro.main;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;

import java.net.URL;

/**
 * 下载线程控制
 */
class FpsjbDownloadHandler extends Handler {
	final FPSJBActivity activity;
	private URL url = null;
	/**  
	 * 构造函数
	 * @param jcrjActivity 所属的界面
	 */
	
	FpsjbDownloadHandler(FPSJBActivity jcrjActivity) {
		super();
		this.activity = jcrjActivity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		try {
			activity.downloadInfo = (DownloadInfo) message.obj;
			String urle = activity.downloadUrl;
			// new URL throws on a malformed downloadUrl, and a null obj throws on this line. Both
			// land in the catch, which shows a toast and sets AppConfig.isDownloading to false.
			activity.downloadInfo.setUrl(new URL(urle));
			activity.downloader = new ApkDownloadTask(activity, activity.messageHandler,
					activity.downloadInfo);
			activity.executor.execute(activity.downloader);
		} catch (Exception e) {
		    Toast.makeText(activity, "下载失败!",Toast.LENGTH_SHORT).show();
		    AppConfig.isDownloading=false;
		}
	}
}
