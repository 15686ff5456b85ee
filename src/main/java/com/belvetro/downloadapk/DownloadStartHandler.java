/*
 * Takes the DownloadInfo sent by the first task and builds the package URL from baseUrl and the
 * file name. It then queues an ApkDownloadTask on the activity's executor.
 */
package com.belvetro.downloadapk;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.belvetro.utils.DownloadInfo;

import java.net.URL;

class DownloadStartHandler extends Handler {
    final DownloadClientActivity owner;
    DownloadStartHandler(DownloadClientActivity owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Once onDestroy has shut the executor down, execute would reject the task, so late
        // messages are dropped here.
        if (owner.executor.isShutdown()) {
            return;
        }
        try {
            owner.downloadInfo = (DownloadInfo) msg.obj;
            String url = owner.baseUrl+"ydsw_webservice/download_android/" + owner.downloadInfo.getFileName();
            owner.downloadInfo.setUrl(new URL(url));
            owner.downloadTask = new ApkDownloadTask(owner.context, owner.handler,
                    owner.downloadInfo);
            owner.executor.execute(owner.downloadTask);
        } catch (Exception e) {
            Toast.makeText(owner.context, "下载失败!", Toast.LENGTH_SHORT)
                    .show();
            AppConfig.isDownloading = false;
        }
    }
}
