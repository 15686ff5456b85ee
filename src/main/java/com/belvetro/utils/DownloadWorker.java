/*
 * Downloads one file window by window on its own thread. Each pass sends a ranged request from
 * startPos to endPos and writes the body into the local file starting at startPos. It then calls
 * DownloadStore.updateProgress with bufferSize and saves the record. After every pass, including a
 * failed one, it posts "threadId_startKB_lengthKB" to handler. It stops once the record is done or
 * after any exception.
 */
package com.belvetro.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadWorker implements Runnable {
	private int bufferSize;
	private String url;
	private DownloadInfo info;
	private Context context;

	private Handler handler;

	public DownloadWorker(Context c, String url, DownloadInfo info, Handler handler, int bufferSize) {
		this.url = url;
		this.info = info;
		this.handler = handler;
		this.context = c;
		this.bufferSize = bufferSize;
	}

	@Override
	public void run() {
		// Repeats the request until info is marked done; ends after any exception.
		do {
			HttpURLConnection conn = null;
			RandomAccessFile threadfile = null;
			InputStream input = null;
			try {
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(1000 * 5);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Range", "bytes=" + info.getStartPos() + "-" + info.getEndPos());
				// 设置获取实体数据的范围
				threadfile = new RandomAccessFile(info.getFilePath(), "rwd");
				threadfile.seek(Long.parseLong(info.getStartPos()));
				// 设置本地文件的开始指针

				input = conn.getInputStream();
				// 获取网络数据输入流
				byte[] buffer = new byte[bufferSize]; // 设置本地数据缓存
				while (true) {
					int offset = input.read(buffer);
					if (offset == -1) { // 读取网络数据
						// Reached once per pass when the stream ends; the window moves by
						// bufferSize, not by the number of bytes written.
						info = DownloadStore.updateProgress(info, bufferSize);
						DownloadStore.saveInfo(context, info);
						break; // 下载完成
					}
					threadfile.write(buffer, 0, offset); // 写入本地文件
				}
			} catch (Exception ex) {
				// 出错时在下面汇报进度后结束
				break;
			} finally {
				try {
					if (input != null)
						input.close();
					if (threadfile != null)
						threadfile.close();
					if (conn != null)
						conn.disconnect();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				if (info != null) {
					Message message = new Message();
					// After updateProgress, threadId holds the percentage, so startPos "2048" of a
					// 3000-byte file gives "68_2_2".
					message.obj = info.getThreadId() + "_" + Integer.parseInt(info.getStartPos()) / 1024 + "_"
							+ info.getFileLength() / 1024;
					handler.sendMessage(message);
					// The normal exit, reached after the message for the finished block has been
					// sent.
					if (info.isDone())
						break;
				}
			}
		} while (true);
	}
}
