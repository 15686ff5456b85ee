package com.belvetro.downloadapk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.selvotix.utils.ServerUploader;
import com.belvetro.utils.DownloadInfo;

/**
 * Asks the server which file to download (the requestFile answer: filename, filelength) and posts
 * the resulting DownloadInfo to the handler. A failed query posts nothing, as DownloadStarter does.
 */
public class ApkDownloadTask2 implements Runnable {
	private Context context;
	private String url;
	private Handler handler;
	private String savePath;
	private int bufferSize;

	public ApkDownloadTask2(Context context, String url, Handler handler, String savePath, int bufferSize) {
		this.context = context;
		this.url = url;
		this.handler = handler;
		this.savePath = savePath;
		this.bufferSize = bufferSize;
	}

	@Override
	public void run() {
		DownloadInfo info = ServerUploader.downloadFile(context, url, savePath, bufferSize);
		if (info != null) {
			Message msg = new Message();
			msg.obj = info;
			handler.sendMessage(msg);
		}
	}
}
