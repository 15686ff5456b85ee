/*
 * Download button of the update prompt. It shows the progress bar and resets it to zero. Then,
 * unless a download is already running, it points owner.downloadInfo at a URL built from its file
 * name and runs an ApkDownloadTask on the activity's executor. Progress comes back through
 * owner.downloadProgressHandler.
 */
package com.belvetro.main;

import android.view.View;

import com.selvotix.utils.AppConfig;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DialogHelper;

import java.net.MalformedURLException;
import java.net.URL;

class StartDownloadListener implements View.OnClickListener {

    final UpdateCheckHandler owner;

    StartDownloadListener(UpdateCheckHandler UpdateCheckHandler) {
        this.owner = UpdateCheckHandler;
    
    }

    @Override
    public void onClick(View v) {

        // 开始下载
        try {

            // 设置进度条可见
            owner.owner.progressBar.setVisibility(View.VISIBLE);
            owner.owner.pageIndex = 0;
            owner.owner.progressBar.setProgress(owner.owner.pageIndex);

            // The shared AppConfig.isDownloading flag keeps a second tap from queuing another
            // task; DownloadProgressHandler clears the flag afterward.
            if (!AppConfig.isDownloading) {

                String urlString = "http://203.0.113.10:8080/ydsw_webservice/download_android/"
                        + owner.owner.downloadInfo.getFileName();

                // 设置下载相关信息
                owner.owner.downloadInfo.setUrl(new URL(urlString));
                owner.owner.downloadTask = new ApkDownloadTask(owner.owner.context, owner.owner.downloadProgressHandler, owner.owner.downloadInfo);
                owner.owner.executor.execute(owner.owner.downloadTask);

                AppConfig.isDownloading = true;
            }

        } catch (MalformedURLException e) {

            e.printStackTrace();
        }

        // The dialog closes even when the URL is malformed.
        DialogHelper.dismissDialog();
    }
}
