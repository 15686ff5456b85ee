/*
 * Worker thread that downloads the APK from the URL in SettingView.updateInfo, reporting progress
 * through the given dialog, waits one second, installs the file, then dismisses the dialog.
 */
package com.zendevo.views;

import android.app.ProgressDialog;
import android.os.Message;

import com.zendevo.download.ApkDownloader;

import java.io.File;

class ApkDownloadThread extends Thread {
	final SettingView settingView;
	private final ProgressDialog pBar;

	ApkDownloadThread(SettingView settingView, ProgressDialog pBar) {
		this.settingView = settingView;
		this.pBar = pBar;
	}

	@Override
	public void run() {
		try {
			// 从服务器下载文件
			File file = ApkDownloader.download(
					settingView.updateInfo.getApkUrl(), pBar);
			// 休眠1秒
			sleep(1000);
			// 安装文件
			settingView.installApk(file);
			pBar.dismiss();
		} catch (Exception e) {
			// Any exception from the download, sleep or install posts code 4 to SettingView's
			// updateHandler.
			Message msg = new Message();
			msg.what = 4;
			settingView.updateHandler.sendMessage(msg);
			e.printStackTrace();
		}
	}
}
