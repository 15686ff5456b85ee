/*
 * Receives download results on the thread that created it: each message's obj is a DownloadInfo,
 * stored on the activity before its threadId decides what the screen does.
 */
package com.belvetro.main;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvetro.utils.DownloadInfo;

import java.io.File;

/**
 * 下载结果处理：下载完成后用WPS打开文件
 */
class SFDownloadHandler extends Handler {

	final SFActivtiy activity;

	SFDownloadHandler(SFActivtiy activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.downloadInfo = (DownloadInfo) msg.obj;
		int i = activity.downloadInfo.getThreadId();
		// A threadId of 100 closes the dialog and opens the saved file, toasting if that fails;
		// 400 closes it and reports a failed download; other values change nothing beyond
		// downloadInfo.
		if (i == 100) {
			activity.cancleCommonDialog();
			if (!activity.openFileInWps(new File(activity.downloadInfo.getFilePath()))) {
				Toast.makeText(activity.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG).show();
			}
		} else if (i == 400) {
			activity.cancleCommonDialog();
			Toast.makeText(activity.context, "文件下载失败!", Toast.LENGTH_LONG).show();
		}
	}
}
