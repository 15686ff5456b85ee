/*
 * Reacts to download messages for Nsrxt_Kjxz by reading threadId from the DownloadInfo: 100 leads
 * to opening the file and 400 to a failure toast. On 100 it closes the progress dialog. If
 * owner.loading is false it hands the file to the package installer. If loading is true it opens
 * the file with a specific installed app, or shows that app's store page when the app is missing.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvetro.utils.DownloadInfo;

import java.io.File;

class KjxzInstallHandler extends Handler {
    final Nsrxt_Kjxz owner;

    KjxzInstallHandler(Nsrxt_Kjxz owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // msg.obj must be a DownloadInfo. It replaces owner.taskHelper, so the owner keeps the
        // latest task state.
        owner.taskHelper = (DownloadInfo) msg.obj;
        int threadId = owner.taskHelper.getThreadId();

        // A threadId other than 100 or 400 does nothing.
        if (threadId == 100) {

            if (!owner.loading) {
                owner.cancleCommonDialog();
                Uri uri = Uri.fromFile(new File(owner.taskHelper.getFilePath()));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri,
                        "application/vnd.android.package-archive");
                owner.startActivity(intent);
            } else {
                owner.cancleCommonDialog();
                // The same package id is used for the installed check here and for the store
                // lookup below.
                if (owner.isPackageInstalled(owner.context,
                        "cn.wps.moffice_eng")) {
                    File file = new File(owner.taskHelper.getFilePath());
                    // A false result means the file could not be opened, and the toast suggests it
                    // may not exist.
                    boolean result = owner.openWithWps(file);

                    if (!result) {
                        Toast.makeText(owner.context, "打开失败,文件可能不存在!",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Uri uri = Uri.parse("market://details?id="
                            + "cn.wps.moffice_eng");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    owner.startActivity(intent);
                }
            }
        } else if (threadId == 400) {
            Toast.makeText(owner.context, "文件下载失败!",
                    Toast.LENGTH_LONG).show();
        }
    }
}
