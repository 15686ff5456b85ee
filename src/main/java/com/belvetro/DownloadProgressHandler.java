/*
 * Receives progress messages whose obj is a string of three underscore-separated parts: the
 * percentage, the downloaded amount and the remaining amount. It updates the DownloadActivity's
 * bar and two labels. At exactly 100 it swaps the download button for the execute button and
 * clears the started flag.
 */
package com.belvetro;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class DownloadProgressHandler extends Handler {
	final DownloadActivity activity;
	DownloadProgressHandler(DownloadActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		String message = String.valueOf(msg.obj);
		// For example, "45_1200_1480" gives progress 45, "1200k" downloaded and "1480k" left; a
		// non-numeric first part throws NumberFormatException.
		int progress = Integer.valueOf(message.split("_")[0]);
		String downloaded = message.split("_")[1];
		String rest = message.split("_")[2];
		activity.progressBar.setProgress(progress);
		activity.downloadedView.setText(new StringBuilder().append(downloaded).append("k"));
		activity.restView.setText(new StringBuilder().append(rest).append("k"));
		if (progress == 100) {
			activity.downloadButton.setVisibility(View.GONE);
			activity.executeButton.setVisibility(View.VISIBLE);
			activity.started = false;
		}
	}
}
