/*
 * Handles taps on the sjbgData list and picks the action from each row's WJLX value. Rows marked
 * "ppt" or "video" either open a file that is already downloaded or queue an ApkDownloadTask on
 * the activity's executor, and that task reports back through clickHandler to DownloadHandler. Any
 * other row opens WebView_Lan_Por with SM_SITE as PATH and SM_MC as title.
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

class SecondListItemClickListener implements AdapterView.OnItemClickListener {

    final RSRJActivity outer;

    SecondListItemClickListener(RSRJActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (outer.sjbgData.get(position).get("WJLX").equals("ppt")) {

            outer.currentTitle = "http://203.0.113.10:8080/ydsw_webservice/" + outer.sjbgData.get(position).get("SM_SITE").toString();

            // Example: SM_SITE "docs/report.ppt" splits into ["docs","report.ppt"], so currentUrl
            // becomes "report.ppt", linksArray ["report","ppt"] and titlesArray ["report"].
            // Reading index 1 needs at least one slash in SM_SITE; without one an
            // ArrayIndexOutOfBoundsException is thrown.
            outer.descriptionsArray = outer.sjbgData.get(position).get("SM_SITE").toString().split("/");

            outer.currentUrl = outer.descriptionsArray[outer.descriptionsArray.length - 1];

            outer.linksArray = outer.descriptionsArray[1].split("\\.");

            outer.titlesArray = outer.linksArray[0].split("\\.");

            final String currentTitle = outer.titlesArray[0];

            // A file that is already downloaded is found by name alone and opened from the
            // external storage SWYX/download folder with no network request; if it fails to open,
            // a toast is shown.
            if (outer.isFileDownloaded(outer.currentUrl)) {
                outer.showCommonDialog("正在为您打开，请稍候。。。");

                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/SWYX/download/" + outer.currentUrl);
                if (!outer.openFileInWps(file)) {
                    Toast.makeText(outer.context, "打开失败,文件可能不存在!", Toast.LENGTH_LONG).show();
                }
            } else {
                // extraText must be set before the task is queued, because DownloadHandler reads
                // it to choose between WPS and the mp4 viewer.
                outer.extraText = "ppt";
                // downloadInfo is cleared just before the check, so the check below always builds
                // a new DownloadInfo and never takes the setUrl branch.
                outer.downloadInfo = null;
                outer.showCommonDialog("正在为您下载，请稍候。。。");
                // Any exception here is swallowed, which leaves the progress dialog open and
                // isLoading unchanged.
                try {
                    if (outer.downloadInfo == null) {
                        outer.downloadInfo = new DownloadInfo(outer.currentTitle, outer.bufferSize, outer.cacheSize);
                    } else {
                        outer.downloadInfo.setUrl(new URL(outer.currentTitle));
                    }

                    outer.apkDownloader = new ApkDownloadTask(outer.context, outer.clickHandler, outer.downloadInfo);
                    outer.executorService.execute(outer.apkDownloader);

                    // With isLoading true, DownloadHandler opens the finished ppt in WPS, or opens
                    // the store page when WPS is not installed.
                    outer.isLoading = true;
                } catch (Exception e) {

                }
                outer.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        } else if (outer.sjbgData.get(position).get("WJLX").equals("video")) {
            outer.currentTitle = "http://203.0.113.10:8080/ydsw_webservice/" + outer.sjbgData.get(position).get("SM_SITE").toString();

            outer.descriptionsArray = outer.sjbgData.get(position).get("SM_SITE").toString().split("/");

            outer.currentUrl = outer.descriptionsArray[outer.descriptionsArray.length - 1];

            outer.linksArray = outer.descriptionsArray[1].split("\\.");

            outer.titlesArray = outer.linksArray[0].split("\\.");

            final String currentTitle = outer.titlesArray[0];

            // Downloaded videos are looked up under cacheSize plus /SWYX/DOWNLOAD/, not under the
            // external storage path that the ppt branch uses.
            if (outer.isFileDownloaded(outer.currentUrl)) {

                String path = outer.cacheSize + "/SWYX/DOWNLOAD/" + outer.currentUrl;
                File file = new File(path);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse("file:///" + file.getPath()), "video/mp4");
                outer.startActivity(intent);
            } else {
                // For videos, DownloadHandler ignores isLoading and always starts an mp4 viewer on
                // the finished file.
                outer.extraText = "video";
                outer.downloadInfo = null;
                outer.showCommonDialog("正在为您下载，请稍候。。。");
                try {
                    if (outer.downloadInfo == null) {
                        outer.downloadInfo = new DownloadInfo(outer.currentTitle, outer.bufferSize, outer.cacheSize);
                    } else {
                        outer.downloadInfo.setUrl(new URL(outer.currentTitle));
                    }
                    outer.apkDownloader = new ApkDownloadTask(outer.context, outer.clickHandler, outer.downloadInfo);
                    outer.executorService.execute(outer.apkDownloader);
                    outer.isLoading = true;

                } catch (Exception e) {

                }
                outer.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        } else {
            Intent intent = new Intent();
            String path = outer.sjbgData.get(position).get("SM_SITE").toString();
            String title = outer.sjbgData.get(position).get("SM_MC").toString();
            intent.putExtra("PATH", path);
            intent.putExtra("title", title);
            intent.setClass(outer.context, WebView_Lan_Por.class);
            outer.startActivity(intent);
        }
    }
}
