/*
 * Restarts a download on the UI thread. The DownloadInfo carried by the message gets the
 * activity's current downloadUrl and is handed to a new ApkDownloadTask that runs on the
 * activity's executor.
 */
package com.belvetro.main;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;

import java.net.URL;

/*
 * 收到下载信息后重新设置地址并开始下载
 */
class DownloadResultHandler2 extends Handler{

	final JCRJActivity activity;
	private URL url = null;

	DownloadResultHandler2(JCRJActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		try{
			activity.downloadInfo=(DownloadInfo)msg.obj;
			String path=activity.downloadUrl;

			activity.downloadInfo.setUrl(new URL(path));
			activity.downloader=new ApkDownloadTask(activity, activity.messageHandler, activity.downloadInfo);
			activity.executor.execute(activity.downloader);
		}
		catch(Exception e){
			// Any failure, such as a downloadUrl without a scheme making new URL throw, shows this
			// toast and clears AppConfig.isDownloading.
			Toast.makeText(activity, "下载失败!", Toast.LENGTH_SHORT).show();
			AppConfig.isDownloading=false;
		}


	}
}
