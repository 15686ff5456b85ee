/*
 * Runs on a worker thread and decides where a download starts. It gets fresh DownloadInfo from
 * ServerUploader.downloadFile; unless force is set, it resumes the stored record when that
 * record's startPos is above zero. The chosen record is saved and then sent to handler as
 * message.obj. Nothing is sent when the server call returns null.
 */
package com.belvetro.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.selvotix.utils.ServerUploader;

public class DownloadStarter implements Runnable {
	private Handler handler;
	private String savePath; // 下载路径
	private String url;
	private Context context;
	private boolean force;
	private int threadCount;

	public DownloadStarter(Context context, String url, Handler handler, boolean force, String savePath, int threadCount) {
		this.url = url;
		this.handler = handler;
		this.context = context;
		this.force = force; // 强制下载标识
		this.savePath = savePath; // 下载路径
		this.threadCount = threadCount;
	}

	@Override
	public void run() {
		DownloadInfo fromServerInfo = ServerUploader.downloadFile(context, url, savePath, threadCount);
		if (fromServerInfo != null) {
			DownloadInfo localInfo;
			if (!force) { // 不是强制下载
				// A record that was never saved reads back startPos "0", so the fresh server info
				// is used.
				localInfo = DownloadStore.loadInfo(context, fromServerInfo.getFileName());
				Long localStartPos = Long.parseLong(localInfo.getStartPos());
				if (localStartPos > 0) {
					// 本地取得下载进度size大于0
					// 继续下载
				} else {
					// 重新下载
					localInfo = fromServerInfo;
				}
			} else {
				// 强制下载
				// 去掉所有下载进度
				localInfo = fromServerInfo;
			}
			DownloadStore.saveInfo(context, localInfo);
			Message message = new Message();
			message.obj = localInfo;
			handler.sendMessage(message);
		}
	}
}
