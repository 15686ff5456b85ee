/*
 * Downloads the update APK on a background thread from the URL in the activity's versionInfo,
 * reporting progress through the given dialog. It installs the file only if its package name and
 * signatures equal those of the installed app. Any exception, including a signature mismatch, is
 * caught and sent to the activity's versionHandler as a message with what set to 4, and no install
 * happens.
 */
package com.zendevo.rstx;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;

import com.zendevo.download.ApkDownloader;

import java.io.File;
import java.util.Arrays;

/**
 * 软件版本更新
 * 
 */
class ApkDownloadThread extends Thread {
    
    final MainActivity activity;
    
    private final ProgressDialog dialog;

    ApkDownloadThread(MainActivity activity, ProgressDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try { 
            File file = ApkDownloader.download(activity.versionInfo.getApkUrl(), dialog);
            Thread.sleep(1000);
            // A mismatch is turned into an exception so that it takes the same failure path as a
            // download error.
            if (!hasSameSignature(file)) {
                throw new SecurityException("APK package or signature does not match the installed app");
            }
            activity.installApk(file);
            // 结束掉进度条对话框
            dialog.dismiss();
        } catch (Exception e) { 
            Message msg = new Message();
            // 下载出错
            msg.what = 4;
            activity.versionHandler.sendMessage(msg);
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the archive cannot be read, carries no signatures, or the app's own
     * package is not found. Otherwise it compares the package names and the full signature arrays
     * element by element, so count and order must match as well.
     */
    private boolean hasSameSignature(File file) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.packageName.equals(archive.packageName)
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
