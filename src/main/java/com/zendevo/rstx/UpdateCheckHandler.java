/*
 * Main-thread handler for update-check and download results. Code 1 shows the update dialog and
 * sets hasUpdate, while codes 0, 2, 3 and 4 clear the flag, and codes 2 to 4 also show a status
 * message. Whenever hasUpdate ends up false, the normal progress display resumes; an unknown code
 * leaves the flag as it was.
 */
package com.zendevo.rstx;

import android.os.Handler;
import android.os.Message;

/**
 * 升级检测Handler
 * 
 */
class UpdateCheckHandler extends Handler {

	UpdateCheckHandler(Loading loading) {
		this.loading = loading;
	}

	final Loading loading;

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			loading.hasUpdate = false;
			break;
		case 1:
			loading.showUpdateDialog();
			loading.hasUpdate = true;
			break;
		case 2:
			loading.statusText.setText("获取服务器更新信息失败...");
			loading.hasUpdate = false;
			break;
		case 3:
			loading.statusText
					.setText("SD卡不可用,无法下载新版本.系统将打开原有版本程序");
			loading.hasUpdate = false;
			break;
		case 4:
			loading.statusText
					.setText("下载新版本失败,请检查您的网络连接.系统将打开原有版本程序");
			loading.hasUpdate = false;
			break;
		}

		if (loading.hasUpdate == false) {
			loading.showProgressStatus();

		}

	}
}
