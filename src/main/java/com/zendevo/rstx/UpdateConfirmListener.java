/*
 * Confirm button of the update dialog: it marks an update as chosen, logs the choice and asks the
 * loading screen to start downloading the new APK.
 */
package com.zendevo.rstx;

import android.content.DialogInterface;
import android.util.Log;

/**
 * 确认更新
 */
class UpdateConfirmListener implements DialogInterface.OnClickListener {
	UpdateConfirmListener(Loading loading) {
		this.loading = loading;
	}

	final Loading loading;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		loading.hasUpdate = true;
		Log.i(loading.className, "下载apk,更新");
		loading.downloadUpdate();
	}

}
