/*
 * Shows MainActivity's update messages on the handler's thread, chosen by msg.what. Code 1 shows
 * an upgrade dialog built from activity.versionInfo, code 3 shows the unavailable SD card toast
 * sent by downloadUpdate, and code 4 shows a download failure toast. Any other code does nothing.
 */
package com.zendevo.rstx;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 主界面版本检查结果处理Handler
 */
class VersionHandler extends Handler {

	VersionHandler(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 有新版本，提示用户升级
		case 1:
			// versionInfo must be set before message 1 is sent. Each $ in the description becomes
			// a line break, so "a$b" shows as two lines.
			new AlertDialog.Builder(activity).setTitle("版本升级")
					.setMessage(activity.versionInfo.getUpdateInfo().replace("$", "\n"))
					.setPositiveButton("更新", new UpdateClickListener(activity))
					.setNegativeButton("稍后再说", new CancelClickListener(activity)).show();
			break;
		case 3:
			Toast.makeText(activity, "SD卡不可用", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			Toast.makeText(activity, "下载新版本失败", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
