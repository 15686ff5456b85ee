/*
 * Click handler for the "later" button of the update dialog; its onClick body is empty, so the
 * button performs no action of its own.
 */
package com.zendevo.rstx;

import android.content.DialogInterface;

/**
 * 版本更新弹框 稍后再说按钮事件
 */
class CancelClickListener implements DialogInterface.OnClickListener {
    
    final MainActivity activity;
    
    CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
    
}
