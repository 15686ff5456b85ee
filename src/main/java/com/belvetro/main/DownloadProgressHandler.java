/*
 * Receives download progress messages on the main activity's handler and mirrors them onto its
 * progress bar. Each message carries a DownloadInfo, and its getThreadId value is used as the
 * progress.
 */
package com.belvetro.main;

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

    final MainActivity_V3 owner;

    DownloadProgressHandler(MainActivity_V3 MainActivity_V3) {
        super();
        this.owner = MainActivity_V3;
    
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // 更新数据
        owner.downloadInfo = (DownloadInfo) msg.obj;
        // The same value doubles as a status: 100 means complete, 400 means failed, and any other
        // value is simply drawn as progress.
        owner.pageIndex = owner.downloadInfo.getThreadId();

        // 更新进度条
        owner.progressBar.setProgress(owner.pageIndex);

        // 100: 下载完成
        if (owner.pageIndex == 100) {

            owner.progressBar.setVisibility(View.INVISIBLE);

            // busy gates the install prompt, so a repeated 100 message launches the package
            // installer at most once. Clearing isDownloading lets StartDownloadListener queue a
            // new task.
            if (owner.busy) {
                Uri uri = Uri.fromFile(new File(owner.downloadInfo.getFilePath()));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                owner.startActivity(intent);
                AppConfig.isDownloading = false;
                owner.busy = false;
            }
        } else if (owner.pageIndex == 400) {
            // 400: 下载失败

            AppConfig.isDownloading = false;
            owner.progressBar.setVisibility(View.INVISIBLE);
            Toast.makeText(owner.context, "文件下载失败!", Toast.LENGTH_LONG).show();

        }
    }
}
