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
 * Handles taps on xgbbList by the row's WJLX. "ppt" and "video" rows open a local copy or start a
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
        if (activity.xgbbList.get(position).get("WJLX").equals("ppt")) {
            // word holds the full download URL here. saveFilePath below holds the last path
            // segment, which is used as the local file name.
            activity.word = "http://203.0.113.10:8080/ydsw_webservice/"
                    + activity.xgbbList.get(position).get("SM_SITE").toString();
            // SM_SITE needs at least one "/" because wzfx_item[1] is read. For "docs/a.ppt":
            // wzfx_item is ["docs", "a.ppt"], saveFilePath is "a.ppt", sjbg_item is ["a", "ppt"] and
            // xgbb_item is ["a"].
            activity.wzfx_item = activity.xgbbList.get(position).get("SM_SITE")
                    .toString().split("/");
            activity.saveFilePath = activity.wzfx_item[activity.wzfx_item.length - 1];
            activity.sjbg_item = activity.wzfx_item[1].split("\\.");
            activity.xgbb_item = activity.sjbg_item[0].split("\\.");
            String gnkjTitle = activity.xgbb_item[0];
            if (activity.isDownloaded(activity.saveFilePath)) {
                activity.showCommonDialog("正在为您打开，请稍候。。。");
                // Downloaded ppt files are looked up under external storage, while the video
                // branch uses httpFilePath.
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/SWYX/download/"
                        + activity.saveFilePath);
                if (!activity.openInWps(file)) {
                    Toast.makeText(activity.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG).show();
                }
            } else {
                activity.currentFileName = "ppt";
                // Cleared so that each tap builds a new DownloadInfo for this URL.
                activity.downloadinfo = null;
                activity.showCommonDialog("正在为您下载，请稍候。。。");
                try {
                    if (activity.downloadinfo == null) {
                        activity.downloadinfo = new DownloadInfo(
                                activity.word, activity.BUFFER_SIZE, activity.httpFilePath);

                    } else {
                        activity.downloadinfo.setUrl(new URL(activity.word));
                    }
                    activity.at = new ApkDownloadTask(
                            activity.context, activity.downloadHandler, activity.downloadinfo);
                    activity.executorService.execute(activity.at);
                    // Set only once the task is submitted. An exception above skips it and is not
                    // reported.
                    activity.isDownload = true;
                } catch (Exception e) {
                }
                activity.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
            }
        } else if (activity.xgbbList.get(position).get("WJLX").equals("video")) {//判断是否是视频文件
            activity.word = "http://203.0.113.10:8080/ydsw_webservice/"
                    + activity.xgbbList.get(position).get("SM_SITE").toString();
            activity.wzfx_item = activity.xgbbList.get(position).get("SM_SITE")
                    .toString().split("/");
            activity.saveFilePath = activity.wzfx_item[activity.wzfx_item.length - 1];
            activity.sjbg_item = activity.wzfx_item[1].split("\\.");
            activity.xgbb_item = activity.sjbg_item[0].split("\\.");
            String gnkjTitle = activity.xgbb_item[0];
            if (activity.isDownloaded(activity.saveFilePath)) {
                // Videos are looked up under httpFilePath with an upper-case DOWNLOAD directory.
                String strfilepath=activity.httpFilePath+"/SWYX/DOWNLOAD/"+activity.saveFilePath;
                File file = new File(strfilepath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The MIME type is always video/mp4, whatever the file extension.
                intent.setDataAndType(Uri.parse("file:///" + file.getPath()),
                        "video/mp4");
                activity.startActivity(intent);

            } else {
                activity.currentFileName = "video";
                activity.downloadinfo = null;
                activity.showCommonDialog("正在为您下载，请稍候。。。");
                try {
                    if (activity.downloadinfo == null) {
                        activity.downloadinfo = new DownloadInfo(
                                activity.word, activity.BUFFER_SIZE, activity.httpFilePath);
                    } else {
                        activity.downloadinfo.setUrl(new URL(activity.word));
                    }
                    activity.at = new ApkDownloadTask(
                            activity.context, activity.downloadHandler, activity.downloadinfo);
                    activity.executorService.execute(activity.at);
                    activity.isDownload = true;
                } catch (Exception e) {
                }
                activity.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
            }
        } else {
            // SM_SITE goes to the web view as-is, without the server prefix. SM_MC becomes the
            // title.
            Intent intent = new Intent();
            String path = activity.xgbbList.get(position).get("SM_SITE").toString();
            String title = activity.xgbbList.get(position).get("SM_MC")
                    .toString();
            intent.putExtra("PATH", path);
            intent.putExtra("title", title);
            // 根据选择进行跳转
            intent.setClass(activity.context, WebView_Lan_Por.class);
            activity.startActivity(intent);
        }
    }
}
