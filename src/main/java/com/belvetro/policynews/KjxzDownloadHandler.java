/*
 * Handler that starts a download again for Nsrxt_Kjxz. It takes the DownloadInfo carried in the
 * message, points it at the owner's savePath, and runs a new ApkDownloadTask on the owner's
 * executor, passing owner.downloadHandler to it.
 */
package com.belvetro.policynews;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;

import java.net.URL;

class KjxzDownloadHandler extends Handler {
    final Nsrxt_Kjxz owner;
    private URL url = null;

    KjxzDownloadHandler(Nsrxt_Kjxz owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            owner.taskHelper = (DownloadInfo) msg.obj;
            String savePath = owner.savePath;
            // A malformed savePath makes new URL throw. The catch then shows a download-failed
            // toast and clears AppConfig.isDownloading.
            owner.taskHelper.setUrl(new URL(savePath));
            owner.downloadTask = new ApkDownloadTask(owner.context, owner.downloadHandler, owner.taskHelper);
            owner.executor.execute(owner.downloadTask);

        } catch (Exception e) {
            Toast.makeText(owner.context, "下载失败!", Toast.LENGTH_SHORT).show();
            AppConfig.isDownloading = false;
        }
    }
}
