/*
 * Persists DownloadInfo in a SharedPreferences file named after the download's file name, with
 * positions stored as strings. It also advances the byte window between requests. createInfo
 * builds a new record, loadInfo and saveInfo read and write it, and updateProgress moves startPos
 * and endPos forward and marks completion.
 */
package com.belvetro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class DownloadStore {

	/**
	 * 读取下载记录
	 * 
	 * @param context
	 * @param fileName
	 * @return
	 */
	public static DownloadInfo loadInfo(Context context, String fileName) {
		DownloadInfo info = new DownloadInfo();
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		info.setFileName(fileName);
		info.setStartPos(sp.getString("startPos", "0"));
		// This call must follow setStartPos, because setFileLength parses startPos; the endPos it
		// derives is replaced on the next line. Missing keys read back as "0".
		info.setFileLength(Long.parseLong(sp.getString("fileLength", "0")));
		info.setEndPos(sp.getString("endPos", "0"));
		info.setFilePath(sp.getString("filePath", "0"));
		info.setDone(sp.getBoolean("isDone", false));
		return info;
	}

	public static DownloadInfo createInfo(Context context, String fileName, String startPos, String saveDir, long size,
			long blockSize) {
		DownloadInfo info = new DownloadInfo();
		info.setFileName(fileName);
		info.setStartPos(startPos);
		info.setFileLength(size);
		info.setBlockOffset(Long.valueOf(blockSize).intValue());
		Long start = Long.parseLong(startPos);
		Long end = 0L;
		if (start + blockSize > size) {
			end = size;
		} else {
			end = start + blockSize;
		}
		String folder = saveDir + "/SWYX/DOWNLOAD/";
		String filePath = folder + fileName;
		// Example: startPos "0", size 3000 and blockSize 1024 give endPos "1024". This replaces
		// the endPos that setFileLength derived before blockOffset was set.
		info.setEndPos(end.toString());
		info.setFilePath(filePath);
		info.setDone(false);
		info.setThreadId(0);
		try {
			File dlPath = new File(folder);
			if (!dlPath.exists()) {
				dlPath.mkdirs();
			}
			File dlFile = new File(filePath);
			if (!dlFile.exists()) {
				dlFile.createNewFile();
			}
		} catch (Exception ex) {
			// A failure to create the folder or the file yields null, which saveInfo ignores.
			info = null;
		}
		return info;
	}

	public static DownloadInfo updateProgress(DownloadInfo info, long progress) {
		// The window advances by progress, not by bytes read. Example with length 3000 and
		// progress 1024: the window 0–1024 becomes 1024–2048 (threadId 34), then 2048–3000
		// (threadId 68). The next call sees endPos equal to the length, marks the record done and
		// sets both ends to 3000 (threadId 100).
		Long start = Long.parseLong(info.getStartPos());
		Long end = 0L;
		end = start + progress;
		if (info.getEndPos().equals(Long.toString(info.getFileLength()))) {
			info.setDone(true);
			end = info.getFileLength();
		}
		// 设置结束点
		Long newEnd = 0L;
		if (end + progress > info.getFileLength()) {
			newEnd = info.getFileLength();
		} else {
			newEnd = end + progress;
		}
		info.setEndPos(newEnd.toString());
		info.setStartPos(end.toString());
		info.setThreadId(Float.valueOf(end.floatValue() / info.getFileLength() * 100).intValue());
		return info;
	}

	public static void saveInfo(Context context, DownloadInfo info) {
		if (info != null) {
			SharedPreferences sp = context.getSharedPreferences(info.getFileName(), Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = sp.edit();// 获取编辑器
			edit.putString("startPos", info.getStartPos());
			edit.putString("endPos", info.getEndPos());
			edit.putString("filename", info.getFileName());
			edit.putString("fileLength", Long.toString(info.getFileLength()));
			edit.putString("filePath", info.getFilePath());
			edit.putBoolean("isDone", info.isDone());
			edit.commit();
		}
	}
}
