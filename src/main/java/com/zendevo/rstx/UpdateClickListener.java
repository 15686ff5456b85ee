/*
 * Confirm handler of the update dialog; it logs the choice under MainActivity.TAG and then calls
 * activity.downloadUpdate.
 */
package com.zendevo.rstx;

import android.content.DialogInterface;
import android.util.Log;

/**
 * 版本更新弹框 更新按钮事件
 */
class UpdateClickListener implements android.content.DialogInterface.OnClickListener {
    
    final MainActivity activity;
    
    UpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {// 更新
        Log.i(MainActivity.TAG, "下载apk,更新");
        activity.downloadUpdate();
    }
    
}
