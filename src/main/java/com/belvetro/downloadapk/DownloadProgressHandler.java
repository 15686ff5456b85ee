/*
 * Applies each DownloadInfo posted by ApkDownloadTask to the download screen, reading threadId as
 * a status. Values 0 to 99 only move the progress bar. 100 opens the package installer on the
 * downloaded file, and 400 shows a failure toast. Both end states show the execute and retry
 * buttons and clear the global downloading flag.
 */
package com.belvetro.downloadapk;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.belvetro.utils.DownloadInfo;

import java.io.File;

class DownloadProgressHandler extends Handler {
    final DownloadClientActivity owner;
    DownloadProgressHandler(DownloadClientActivity owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        owner.downloadInfo = (DownloadInfo) msg.obj;
        // 接收返回的数据更新我们的bar和步骤
        int complete = owner.downloadInfo.getThreadId();
        // rate holds the bytes downloaded so far and rest holds the file length, each cut to whole
        // KB by integer division. For example, 153600 bytes shows as 150k.
        long rate = owner.downloadInfo.getLastProgress() / 1024L;
        long rest = owner.downloadInfo.getFileLength() / 1024L;
        owner.downloadedText.setText(String.valueOf(rate) + "k");
        owner.restText.setText(String.valueOf(rest) + "k");
        owner.progressBar.setProgress(complete);
        if (complete == 100) {
            owner.downloadButton.setVisibility(View.INVISIBLE);
            owner.executeButton.setVisibility(View.VISIBLE);
            owner.downloadAgainButton.setVisibility(View.VISIBLE);
            Uri uri = Uri.fromFile(new File(owner.downloadInfo.getFilePath()));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The package-archive MIME type lets the system offer its installer for the file.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            owner.startActivity(intent);
            AppConfig.isDownloading = false;
        } else if (complete == 400) {// 下载失败
            owner.downloadButton.setVisibility(View.INVISIBLE);
            owner.executeButton.setVisibility(View.VISIBLE);
            owner.downloadAgainButton.setVisibility(View.VISIBLE);
            AppConfig.isDownloading = false;
            Toast.makeText(owner.context, "文件下载失败!", Toast.LENGTH_LONG).show();
        }

    }
}
