/*
 * Plain holder for the update data that VersionCheckTask stores on the activity. versionName is
 * compared with the current version, apkUrl is the download address that ApkDownloadThread uses,
 * and updateInfo holds the update text. All three fields are null until set.
 */
package com.zendevo.rstx;

/** 
 * 软件版本更新消息封装类 
 */ 
public class VersionInfo { 
    private String versionName; 
    private String apkUrl; 
    private String updateInfo;
    
    public String getVersionName() { 
        return versionName; 
    } 

    public void setVersionName(String versionName) { 
        this.versionName = versionName; 
    } 

    public String getApkUrl() { 
        return apkUrl; 
    } 

    public void setApkUrl(String apkUrl) { 
        this.apkUrl = apkUrl; 
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }
}
