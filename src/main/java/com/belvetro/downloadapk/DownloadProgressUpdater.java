/*
 * Moves a DownloadInfo's block window forward and works out the percentage, with endPos capped at
 * the file length. For example, 51200 of 204800 bytes gives 25.0, which is stored as 25 in
 * threadId.
 */
package com.belvetro.downloadapk;

import com.belvetro.utils.DownloadInfo;

public class DownloadProgressUpdater {
		public static DownloadInfo updateProgress(DownloadInfo info,
				long blockSize, Long newPos) {
			Long start = Long.parseLong(info.getStartPos());
			Long real = 0L;
			if (info.getEndPos().equals(Long.toString(info.getFileLength()))) {
				real = info.getFileLength();
				info.setDone(true);
			} else {
				real = start + blockSize;
			}
			if (real + blockSize > info.getFileLength()) {
				info.setEndPos(Long.valueOf(info.getFileLength()).toString());
			} else {
				info.setEndPos(Long.valueOf(real + blockSize).toString());
			}
			info.setStartPos(real.toString());
			info.setLastProgress(newPos);
			// Dividing by a float keeps the fraction, then intValue truncates it, so 99.9 becomes
			// 99.
			Float result = (newPos / (float) info.getFileLength()) * 100;
			info.setThreadId(Float.valueOf(result).intValue());
			return info;
		}

}
