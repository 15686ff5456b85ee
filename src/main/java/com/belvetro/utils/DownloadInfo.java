/*
 * Holds one download's state: the source URL, the local file, and the byte window startPos to
 * endPos, both kept as decimal strings. It also holds the total length, a done flag, and an int
 * that DownloadStore.updateProgress fills with the percent complete. The three-argument
 * constructor derives the file name and path, then creates the folder and an empty file.
 * setFileLength then derives endPos from startPos and blockOffset, so startPos must already parse
 * as a number before it is called.
 */
package com.belvetro.utils;

import android.util.Log;

import java.io.File;
import java.net.URL;

/**
 * 封装下载线程的下载信息
 */
public class DownloadInfo {

	private URL url;
	private int blockOffset;
	private String fileName;
	private String filePath;
	private String startPos;
	private String endPos;
	private long fileLength;
	private long lastProgress = 0;
	private boolean done;
	private int threadId;

	public DownloadInfo() {

	}

	public DownloadInfo(String url_str, int blockSize, String filedir) {
		try {
			this.url = new URL(url_str);
			this.blockOffset = blockSize;
			// The name is everything after the last slash, so "files/app.bin" gives "app.bin".
			this.fileName = url_str.substring(url_str.lastIndexOf("/") + 1, url_str.length());
			this.filePath = filedir + "/SWYX/DOWNLOAD/" + fileName;
			this.startPos = "0";
			try {
				File dlPath = new File(filedir + "/SWYX/DOWNLOAD/");
				if (!dlPath.exists()) {
					dlPath.mkdirs();
				}
				File file = new File(filePath);
				if (!file.exists()) {
					file.createNewFile();
				}
			} catch (Exception ex) {
				Log.e("创建文件夹失败", filedir + "/SWYX/DOWNLOAD/");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public String getStartPos() {
		return startPos;
	}

	public void setThreadId(int threadId) {
		this.threadId = threadId;
	}

	public void setFileLength(long fileLength) {
		this.fileLength = fileLength;
		// Example: startPos "0", blockOffset 1024 and length 3000 give endPos "1024", while a
		// length of 500 caps it at "500". A null startPos, which the no-argument constructor
		// leaves in place, makes the parse throw.
		Long start = Long.parseLong(startPos);
		Long end = 0L;
		if (start + blockOffset > fileLength) {
			end = fileLength;
		} else {
			end = start + blockOffset;
		}
		this.endPos = end.toString();
	}

	public void setStartPos(String startPos) {
		this.startPos = startPos;
	}

	public void setUrl(URL url) {
		this.url = url;
	}

	public void setDone(boolean done) {
		this.done = done;
	}

	public String getEndPos() {
		return endPos;
	}

	public void setBlockOffset(int blockOffset) {
		this.blockOffset = blockOffset;
	}

	public void setLastProgress(long lastProgress) {
		this.lastProgress = lastProgress;
	}

	public void setEndPos(String endPos) {
		this.endPos = endPos;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public long getFileLength() {
		return fileLength;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFilePath() {
		return filePath;
	}

	public boolean isDone() {
		return done;
	}

	public int getThreadId() {
		return threadId;
	}

	public int getBlockOffset() {
		return blockOffset;
	}

	public URL getUrl() {
		return url;
	}

	public long getLastProgress() {
		return lastProgress;
	}
}
