/*
 * Click handler for the cancel button of the second-password dialog; its onClick body is empty, so
 * it takes no action itself.
 */
package com.zendevo.rstx;

import android.content.DialogInterface;

/**
 * 安全检查二次密码弹框取消事件
 */
class DismissClickListener implements DialogInterface.OnClickListener {
    
    final MainActivity activity;
    
    DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
