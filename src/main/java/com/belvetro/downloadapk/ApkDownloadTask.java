/*
 * Streams one file from the URL in a DownloadInfo to that info's file path on a worker thread.
 * After every read it posts the same info object to a handler so the screen can show progress.
 * DownloadProgressUpdater computes the progress and stores the percentage in the threadId field.
 * An exception posts threadId 400 instead. Calling cancel from another thread stops the loop and
 * deletes the partial file.
 */
package com.belvetro.downloadapk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.belvetro.utils.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ApkDownloadTask implements Runnable {
	private Handler handler;
	private DownloadInfo info;
	private URL url;
	/**
	 * Marked volatile so the worker loop sees a cancel made from the UI thread.
	 */
	private volatile boolean running = true;

	private Context context;

	public ApkDownloadTask(Context context, Handler handler, DownloadInfo info) {
		this.handler = handler;
		this.info = info;
		this.context = context;
		url = info.getUrl();
	}

	public void cancel() {
		running = false;
	}

	@Override
	public void run() {
		InputStream is = null;
		FileOutputStream fos = null;
		Long downloaded = 0L;
		try {
			URLConnection conn = url.openConnection();
			long fileLength = conn.getContentLength();
			info.setFileLength(fileLength);
			is = conn.getInputStream();
			// The buffer size comes from blockOffset. A read can return fewer bytes than that, so
			// only number bytes are written each time.
			byte[] b = new byte[info.getBlockOffset()];
			fos = new FileOutputStream(info.getFilePath());
			int number = 0;
			while ((number = is.read(b)) != -1 && running) {
				fos.write(b, 0, number);
				downloaded += number;
				info = DownloadProgressUpdater.updateProgress(info,
						info.getBlockOffset(), downloaded);
				info.setUrl(url);
				Message msg = new Message();
				msg.obj = info;
				handler.sendMessage(msg);
			}
			// 取消下载时删除未完成的文件
			if (!running) {
				File file = new File(info.getFilePath());
				if (file.exists() && file.isFile()) {
					file.delete();
				}
			}

		} catch (Exception e) {
			Message msg = new Message();
			info.setThreadId(400);// 下载失败
			info.setUrl(url);
			msg.obj = info;
			handler.sendMessage(msg);
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (Exception ee) {
			}
		}
	}

}
