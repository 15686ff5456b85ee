/*
 * Handles a tap on a row of Nsrxt_Kjxz. It builds a download URL by prefixing the row's KJDZ path
 * with the service base and takes the local file name from that path. If the file is already
 * downloaded it opens the file from the download folder. Otherwise it queues an ApkDownloadTask
 * that reports to owner.uiHandler and marks the owner as loading.
 */
package com.belvetro.policynews;

import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.welrozo.R;
import com.belvetro.downloadapk.ApkDownloadTask;
import com.belvetro.utils.DownloadInfo;

import java.io.File;
import java.net.URL;
import java.util.Map;

class KjxzItemClickListener implements AdapterView.OnItemClickListener {

    final Nsrxt_Kjxz owner;

    KjxzItemClickListener(Nsrxt_Kjxz owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        owner.savePath = "http://203.0.113.10:8080/ydsw_webservice/"
                + ((Map) owner.records.get(arg2)).get("KJDZ").toString();
        // KJDZ is split on '/' and element 1 becomes the file name; for example "dir/a.doc" gives
        // downloadDir "a.doc". A path with no '/' makes fileUrls[1] throw.
        owner.fileUrls = ((Map) owner.records.get(arg2)).get("KJDZ").toString()
                .split("/");
        owner.downloadDir = owner.fileUrls[1];
        // "a.doc" splits on dots into ["a", "doc"]. Element 0 has no dot, so the second split
        // leaves courseType as "a".
        owner.fileSizes = owner.fileUrls[1].split("\\.");
        owner.courseTypes = owner.fileSizes[0].split("\\.");

        String courseType = owner.courseTypes[0];
        if (owner.isFileDownloaded(owner.downloadDir)) {
            owner.showCommonDialog("正在为您打开，请稍候。。。");
            // The file is looked for under the external storage root in /SWYX/download/, using the
            // name taken from KJDZ.
            File file = new File(Environment.getExternalStorageDirectory()
                    .getPath() + "/SWYX/download/" + owner.downloadDir);
            boolean result = owner.openWithWps(file);

            if (!result) {
                Toast.makeText(owner.context, "打开失败,文件可能不存在!",
                        Toast.LENGTH_LONG).show();
            }
        } else {
            // Cleared so that a new DownloadInfo is built from savePath, bufferSize and cacheKey.
            owner.taskHelper = null;

            owner.showCommonDialog("正在为您下载，请稍候。。。");

            try {
                if (owner.taskHelper == null) {
                    owner.taskHelper = new DownloadInfo(owner.savePath,
                            owner.bufferSize, owner.cacheKey);
                } else {
                    owner.taskHelper.setUrl(new URL(owner.savePath));
                }

                owner.downloadTask = new ApkDownloadTask(owner.context,
                        owner.uiHandler, owner.taskHelper);
                owner.executor.execute(owner.downloadTask);
                // Set only after the task is queued. If the setup above throws, the exception is
                // swallowed and loading keeps its old value.
                owner.loading = true;
            } catch (Exception e) {
            }
            owner.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
        }
    }
}
