/*
 * Fetches version data from the address in the url_server string resource and parses it into
 * activity.versionInfo. It then reports the outcome to versionHandler as the message's what: 0
 * when versionName equals activity.currentVersion, 1 when it differs, and 2 when any step throws.
 */
package com.zendevo.rstx;

import android.os.Message;
import android.util.Log;

import com.welrozo.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新检查新版本
 */
public class VersionCheckTask implements Runnable {
    
    final MainActivity activity;
    
    public VersionCheckTask(MainActivity activity) {
        this.activity = activity;
    }
    
    /**
     * 检查服务器是否有新的最新版本的Apk
     */
    @Override
    public void run() {
        try { 
            // 从资源文件获取服务器 地址 
            String path = activity.getResources().getString(R.string.url_server); 
            // 包装成url的对象 
            URL url = new URL(path); 
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // The nested try blocks close the stream and then disconnect even if parsing fails;
            // the exception still propagates to the outer catch and becomes message 2.
            try {
                conn.setConnectTimeout(5000);
                InputStream is = conn.getInputStream();
                try {
                    activity.versionInfo = UpdateInfoParser.parse(is); 
                } finally {
                    is.close();
                }
            } finally {
                conn.disconnect();
            }
            
            System.out.println("EActivity -->" + "info = " + activity.versionInfo);
            // Versions are compared by exact string equality, so any difference, including an
            // older version on the server, is reported as 1. A null versionName throws here and is
            // reported as 2.
            if (activity.versionInfo.getVersionName().equals(activity.currentVersion)) { 
                Log.i(MainActivity.TAG, "版本号相同无需升级");
                Message msg = new Message();
                msg.what = 0;
                activity.versionHandler.sendMessage(msg);               
            } else { 
                Log.i(MainActivity.TAG, "版本号不同 ,提示用户升级 ");
                Message msg = new Message();
                msg.what = 1;
                activity.versionHandler.sendMessage(msg);             
            } 
        } catch (Exception e) { 
            Message msg = new Message();
            msg.what = 2;
            activity.versionHandler.sendMessage(msg);  
            e.printStackTrace();  
            Log.i(MainActivity.TAG, "117Exception:" + e.getMessage());
        } 
    } 
}
