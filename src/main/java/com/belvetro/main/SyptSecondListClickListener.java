/*
 * Routes a tap on a sjbgItems row of SYPTActivity by its WJLX value: "ppt" and "video" rows open a
 * stored copy or queue an ApkDownloadTask on the activity's executor, and any other value opens
 * SM_SITE in WebView_Lan_Por. Nothing is kept in the listener itself; every branch writes the
 * activity's shared fields, which the listeners for the activity's other lists overwrite too. A
 * row missing WJLX or SM_SITE throws on the tap.
 */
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

class SyptSecondListClickListener implements AdapterView.OnItemClickListener {
    final SYPTActivity activity;

    SyptSecondListClickListener(final SYPTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // equals is case-sensitive, so "PPT" or "Video" falls through to the web view branch.
        if (activity.sjbgItems.get(position).get("WJLX").equals("ppt")) {
            // This is stored on the activity, not locally. DownloadHandler3 reads activity.cachedText
            // when it restarts a download.
            activity.cachedText = "http://203.0.113.10:8080/ydsw_webservice/"
                    + activity.sjbgItems.get(position).get("SM_SITE").toString();
            // SM_SITE needs at least one "/" because menuTitles[1] is read. For "docs/a.ppt": menuTitles is
            // ["docs", "a.ppt"], cachedTitle is "a.ppt", submenuTitles is ["a", "ppt"] and sectionTitles is ["a"].
            activity.menuTitles = activity.sjbgItems.get(position).get("SM_SITE")
                    .toString().split("/");
            // split discards trailing empty strings: "docs/a/" yields ["docs", "a"], and
            // cachedTitle becomes "a".
            activity.cachedTitle = activity.menuTitles[activity.menuTitles.length - 1];
            // Index 1 is the second segment, not the last: for "a/b/c.ppt" cachedTitle is "c.ppt"
            // but submenuTitles is ["b"]. The dot needs escaping because split takes a regular
            // expression, in which a bare "." matches any character.
            activity.submenuTitles = activity.menuTitles[1].split("\\.");
            activity.sectionTitles = activity.submenuTitles[0].split("\\.");
            String pdf_name = activity.sectionTitles[0];
            // Only the file name is passed, so "x/a.ppt" and "y/a.ppt" are checked with the same
            // argument.
            if (activity.isFileDownloaded(activity.cachedTitle)) {
                // The dialog is left showing by this method.
                activity.showCommonDialog("正在为您打开，请稍候。。。");
                // Downloaded ppt files are looked up under external storage, while the video
                // branch uses appVersion.
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/SWYX/download/"
                        + activity.cachedTitle);
                // A false result just adds a long toast; no download follows a failed open.
                if (!activity.openWithWps(file)) {
                    Toast.makeText(activity.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG).show();
                }
            } else {
                activity.fileName = "ppt";
                // Clearing downloadInfo first gives every download from this list a new
                // DownloadInfo built from cachedText, bufferSize and appVersion.
                activity.downloadInfo = null;
                activity.showCommonDialog("正在为您下载，请稍候。。。");
                try {
                    if (activity.downloadInfo == null) {
                        activity.downloadInfo = new DownloadInfo(
                                activity.cachedText, activity.bufferSize, activity.appVersion);

                    } else {
                        activity.downloadInfo.setUrl(new URL(activity.cachedText));
                    }
                    activity.apkDownloader = new ApkDownloadTask(
                            activity.context, activity.refreshHandler, activity.downloadInfo);
                    activity.executor.execute(activity.apkDownloader);
                    // Reached only when execute returns; if the URL, DownloadInfo or task
                    // construction throws, the catch below leaves isLoading as it was.
                    activity.isLoading = true;
                } catch (Exception e) {
                }
                // Applied whether or not the download was queued.
                activity.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
            }
        } else if (activity.sjbgItems.get(position).get("WJLX").equals("video")) {//判断是否是视频文件
            activity.cachedText = "http://203.0.113.10:8080/ydsw_webservice/"
                    + activity.sjbgItems.get(position).get("SM_SITE").toString();
            activity.menuTitles = activity.sjbgItems.get(position).get("SM_SITE")
                    .toString().split("/");
            activity.cachedTitle = activity.menuTitles[activity.menuTitles.length - 1];
            activity.submenuTitles = activity.menuTitles[1].split("\\.");
            activity.sectionTitles = activity.submenuTitles[0].split("\\.");
            String pdf_name = activity.sectionTitles[0];
            // No dialog precedes local playback, unlike the ppt branch.
            if (activity.isFileDownloaded(activity.cachedTitle)) {
                // Videos are looked up under appVersion with an upper-case DOWNLOAD directory.
                String strfilepath=activity.appVersion+"/SWYX/DOWNLOAD/"+activity.cachedTitle;
                File file = new File(strfilepath);
                // ACTION_VIEW hands the file to an app accepting video/mp4; if none does,
                // startActivity throws ActivityNotFoundException, which is not caught here.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse("file:///" + file.getPath()),
                        "video/mp4");
                activity.startActivity(intent);

            } else {
                activity.fileName = "video";
                activity.downloadInfo = null;
                activity.showCommonDialog("正在为您下载，请稍候。。。");
                try {
                    if (activity.downloadInfo == null) {
                        activity.downloadInfo = new DownloadInfo(
                                activity.cachedText, activity.bufferSize, activity.appVersion);
                    } else {
                        activity.downloadInfo.setUrl(new URL(activity.cachedText));
                    }
                    activity.apkDownloader = new ApkDownloadTask(
                            activity.context, activity.refreshHandler, activity.downloadInfo);
                    activity.executor.execute(activity.apkDownloader);
                    activity.isLoading = true;
                } catch (Exception e) {
                }
                activity.overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
            }
        } else {
            Intent intent = new Intent();
            // PATH carries the raw SM_SITE without the server prefix the download branches add, so
            // "docs/page.html" is passed unchanged.
            String path = activity.sjbgItems.get(position).get("SM_SITE").toString();
            // SM_MC has to be present too, or toString throws before the activity starts.
            String title = activity.sjbgItems.get(position).get("SM_MC")
                    .toString();
            intent.putExtra("PATH", path);
            intent.putExtra("title", title);
            // 根据选择进行跳转
            intent.setClass(activity.context, WebView_Lan_Por.class);
            activity.startActivity(intent);
        }
    }
}
