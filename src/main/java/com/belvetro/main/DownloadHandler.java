/*
 * Receives download status messages for RSRJActivity and opens the downloaded file once it is
 * ready. Each message carries a DownloadInfo, which is stored on the activity, and its thread id
 * picks the outcome. The extraText and isLoading fields, set by the list click listeners before a
 * download is queued, decide how the file opens: in WPS, through the store page for WPS, as an
 * Android package archive, or in an mp4 viewer. An id of 400 closes the progress dialog and shows
 * a download-failed toast.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvetro.utils.DownloadInfo;

import java.io.File;

class DownloadHandler extends Handler {

    final RSRJActivity outer;

    DownloadHandler(RSRJActivity outer) {
        this.outer = outer;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Download state posted by the download task
        outer.downloadInfo = (DownloadInfo)msg.obj;
        // Only ids 100 and 400 lead to any action; any other id just replaces the stored
        // DownloadInfo and leaves the progress dialog showing.
        int id = outer.downloadInfo.getThreadId();
        if (id == 100) {
            if (outer.extraText.equals("ppt")) {
                if (!outer.isLoading) {
                    outer.cancleCommonDialog();
                    Uri uri = Uri.fromFile(new File(outer.downloadInfo.getFilePath()));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    outer.startActivity(intent);
                } else {
                    outer.cancleCommonDialog();
                    if (outer.isAppInstalled(outer.context, "cn.wps.moffice_eng")) {
                        File file = new File(outer.downloadInfo.getFilePath());
                        if (!outer.openFileInWps(file)) {
                            Toast.makeText(outer.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Uri uri = Uri.parse("market://details?id=" + "cn.wps.moffice_eng");
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        outer.startActivity(it);
                    }
                }
            } else {
                outer.cancleCommonDialog();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse("file:///" + new File(outer.downloadInfo.getFilePath())), "video/mp4");
                outer.startActivity(intent);
            }

        } else if (id == 400) {
            outer.cancleCommonDialog();
            Toast.makeText(outer.context, "文件下载失败!", Toast.LENGTH_LONG).show();
        }

    }
}
