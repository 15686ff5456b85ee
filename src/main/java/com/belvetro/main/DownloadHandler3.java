package com.belvetro.main;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;

import java.net.URL;

/**
 * Restarts a download when a message arrives. message.obj must be a DownloadInfo, which is pointed
 * at activity.cachedText and run on the activity's executor.
 */
class DownloadHandler3 extends  Handler {
    final SYPTActivity activity;
    private URL url = null;

    DownloadHandler3(final SYPTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {

        super.handleMessage(message);
        try {
            // Assigned before the url is set, so downloadInfo holds the message's object even if a
            // later step fails.
            activity.downloadInfo = (DownloadInfo) message.obj;
            String downloadUrl = activity.cachedText;
            activity.downloadInfo.setUrl(new URL(downloadUrl));
            activity.apkDownloader = new ApkDownloadTask(
                    activity, activity.downloadHandler, activity.downloadInfo);
            activity.executor.execute(activity.apkDownloader);
        } catch (Exception e) {
            Toast.makeText(activity, "下载失败!", Toast.LENGTH_SHORT).show();
            AppConfig.isDownloading = false;
        }

    }

}
