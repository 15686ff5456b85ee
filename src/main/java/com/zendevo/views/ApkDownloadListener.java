/*
 * Dialog click handler that logs the choice under SettingView's className tag and then asks
 * SettingView to download the update.
 */
package com.zendevo.views;

import android.content.DialogInterface;
import android.util.Log;

/**
 * 更新？
 */
class ApkDownloadListener implements DialogInterface.OnClickListener {
	final SettingView settingView;
	
	ApkDownloadListener(SettingView settingView) {
		this.settingView = settingView;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Log.i(settingView.className, "下载apk,更新");
		settingView.downloadUpdate();
	}
}
