/*
 * Dialog click handler that keeps a SettingView reference but does nothing when its button is
 * pressed.
 */
package com.zendevo.views;

import android.content.DialogInterface;

class ApkDownloadCancelListener implements DialogInterface.OnClickListener {
	final SettingView settingView;
	
	ApkDownloadCancelListener(SettingView settingView) {
		this.settingView = settingView;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 不执行操作。
	}
}
