/*
 * Background thread that downloads the update APK from the URL in the loading screen's update
 * info, waits one second, passes the file to installApk and then dismisses the progress dialog.
 * Any exception on the way, from the download, the sleep or the install, skips the rest and posts
 * message code 4 to the loading screen's handler instead.
 */
package com.zendevo.rstx;

import android.app.ProgressDialog;
import android.os.Message;

import com.zendevo.download.ApkDownloader;

import java.io.File;

/**
 * 下载apk的线程
 * 
 */
class ApkDownloadThread2 extends Thread {

	ApkDownloadThread2(Loading loading, final ProgressDialog pd) {
		this.loading = loading;
		this.pd = pd;
	}

	final Loading loading;
	private final ProgressDialog pd;

	@Override
	public void run() {
		try {
			String apkUrl = loading.updateInfo.getApkUrl();
			File file = ApkDownloader.download(apkUrl, pd);
			sleep(1000);
			loading.installApk(file);
			pd.dismiss();
		} catch (Exception e) {
			Message msg = new Message();
			msg.what = 4;
			loading.handler.sendMessage(msg);
			e.printStackTrace();
		}
	}
}
