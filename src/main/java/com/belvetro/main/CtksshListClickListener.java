package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.tool.WebView_Lan_Por;
import com.belvetro.utils.DownloadInfo;
import com.welrozo.R;

import java.io.File;
import java.net.URL;

/**
 * Handles taps on xgbbItems by the row's WJLX. "ppt" and "video" rows open a local copy or start a
 * download, and any other value opens SM_SITE in WebView_Lan_Por. WJLX and SM_SITE must be
 * present, or the tap throws.
 */
class CtksshListClickListener implements AdapterView.OnItemClickListener {
    final CTKSSHActivity activity;

    CtksshListClickListener(final CTKSSHActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.xgbbItems.get(position).get("WJLX").equals("ppt")) {
            // searchKeyword holds the full download URL here. searchUrl below holds the last path
            // segment, which is used as the local file name.
            activity.searchKeyword = "http://203.0.113.10:8080/ydsw_webservice/"
                    + activity.xgbbItems.get(position).get("SM_SITE").toString();
            // SM_SITE needs at least one "/" because xgbbTitles[1] is read. For "docs/a.ppt":
            // xgbbTitles is ["docs", "a.ppt"], searchUrl is "a.ppt", nameParts is ["a", "ppt"] and
            // gnkjTitles is ["a"].
            activity.xgbbTitles = activity.xgbbItems.get(position).get("SM_SITE")
                    .toString().split("/");
            activity.searchUrl = activity.xgbbTitles[activity.xgbbTitles.length - 1];
            activity.nameParts = activity.xgbbTitles[1].split("\\.");
            activity.gnkjTitles = activity.nameParts[0].split("\\.");
            String gnkjTitle = activity.gnkjTitles[0];
            if (activity.isDownloaded(activity.searchUrl)) {
                activity.showCommonDialog("正在为您打开，请稍候。。。");
                // Downloaded ppt files are looked up under external storage, while the video
                // branch uses cachedValue.
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/SWYX/download/"
                        + activity.searchUrl);
                if (!activity.openInWps(file)) {
                    Toast.makeText(activity.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG).show();
                }
            } else {
                activity.filePath = "ppt";
                // Cleared so that each tap builds a new DownloadInfo for this URL.
                activity.updateChecker = null;
                activity.showCommonDialog("正在为您下载，请稍候。。。");
                try {
                    if (activity.updateChecker == null) {
                        activity.updateChecker = new DownloadInfo(
                                activity.searchKeyword, activity.bufferSize, activity.cachedValue);

                    } else {
                        activity.updateChecker.setUrl(new URL(activity.searchKeyword));
                    }
                    activity.apkDownloader = new ApkDownloadTask(
                            activity.context, activity.workerHandler, activity.updateChecker);
                    activity.executor.execute(activity.apkDownloader);
                    // Set only once the task is submitted. An exception above skips it and is not
                    // reported.
                    activity.loadingFlag = true;
                } catch (Exception e) {
                }
                activity.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
            }
        } else if (activity.xgbbItems.get(position).get("WJLX").equals("video")) {//判断是否是视频文件
            activity.searchKeyword = "http://203.0.113.10:8080/ydsw_webservice/"
                    + activity.xgbbItems.get(position).get("SM_SITE").toString();
            activity.xgbbTitles = activity.xgbbItems.get(position).get("SM_SITE")
                    .toString().split("/");
            activity.searchUrl = activity.xgbbTitles[activity.xgbbTitles.length - 1];
            activity.nameParts = activity.xgbbTitles[1].split("\\.");
            activity.gnkjTitles = activity.nameParts[0].split("\\.");
            String gnkjTitle = activity.gnkjTitles[0];
            if (activity.isDownloaded(activity.searchUrl)) {
                // Videos are looked up under cachedValue with an upper-case DOWNLOAD directory.
                String strfilepath=activity.cachedValue+"/SWYX/DOWNLOAD/"+activity.searchUrl;
                File file = new File(strfilepath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The MIME type is always video/mp4, whatever the file extension.
                intent.setDataAndType(Uri.parse("file:///" + file.getPath()),
                        "video/mp4");
                activity.startActivity(intent);

            } else {
                activity.filePath = "video";
                activity.updateChecker = null;
                activity.showCommonDialog("正在为您下载，请稍候。。。");
                try {
                    if (activity.updateChecker == null) {
                        activity.updateChecker = new DownloadInfo(
                                activity.searchKeyword, activity.bufferSize, activity.cachedValue);
                    } else {
                        activity.updateChecker.setUrl(new URL(activity.searchKeyword));
                    }
                    activity.apkDownloader = new ApkDownloadTask(
                            activity.context, activity.workerHandler, activity.updateChecker);
                    activity.executor.execute(activity.apkDownloader);
                    activity.loadingFlag = true;
                } catch (Exception e) {
                }
                activity.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
            }
        } else {
            // SM_SITE goes to the web view as-is, without the server prefix. SM_MC becomes the
            // title.
            Intent intent = new Intent();
            String path = activity.xgbbItems.get(position).get("SM_SITE").toString();
            String title = activity.xgbbItems.get(position).get("SM_MC")
                    .toString();
            intent.putExtra("PATH", path);
            intent.putExtra("title", title);
            // 根据选择进行跳转
            intent.setClass(activity.context, WebView_Lan_Por.class);
            activity.startActivity(intent);
        }
    }
}
