/*
 * Restarts the download with the last DownloadInfo. It hides the execute and retry buttons and
 * deletes any old file first so a fresh copy is written. Nothing starts while the global flag
 * shows a download in progress.
 */
package com.belvetro.downloadapk;

import android.view.View;

import com.selvotix.utils.AppConfig;

import java.io.File;

class RetryDownloadClickListener implements View.OnClickListener {
    final DownloadClientActivity owner;
    RetryDownloadClickListener(DownloadClientActivity o) {
        owner = o;
    }
    @Override
    public void onClick(View view) {
        owner.executeButton.setVisibility(View.INVISIBLE);
        owner.downloadAgainButton.setVisibility(View.INVISIBLE);
        if (!AppConfig.isDownloading) {
            File file = new File(owner.downloadInfo.getFilePath());
            if (file.exists()) {
                file.delete();
            }
            owner.downloadTask = new ApkDownloadTask(owner.context,
                    owner.handler, owner.downloadInfo);
            owner.executor.execute(owner.downloadTask);
            // The flag is set again here, and DownloadProgressHandler clears it when this attempt
            // finishes or fails.
            AppConfig.isDownloading = true;
        }
    }
}
