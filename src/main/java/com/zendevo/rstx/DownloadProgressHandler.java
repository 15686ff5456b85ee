/*
 * Main-thread handler that ignores the message content and rewrites the status text as the loading
 * screen's current progress value plus a percent sign, so a progress of 42 shows as "42%".
 */
package com.zendevo.rstx;

import android.os.Handler;
import android.os.Message;

/**
 * 进度更新handler，显示当前进度百分比
 * 
 */
class DownloadProgressHandler extends Handler {

	DownloadProgressHandler(Loading loading) {
		this.loading = loading;
	}

	final Loading loading;

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		loading.statusText.setText(new StringBuilder().append(loading.progress)
				.append("%").toString());

	}
}
