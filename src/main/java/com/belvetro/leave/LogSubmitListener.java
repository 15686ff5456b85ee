/*
 * Checks etContent before calling submitWorkUpdate; blank text, and text over 500 characters, each
 * get a toast instead.
 */
package com.belvetro.leave;

import android.widget.Toast;

/**
 * 日志提交点击监听（LogSubmitListener）
 */
class LogSubmitListener implements android.view.View.OnClickListener {
    final SelectRiBaoActivity activity;
    LogSubmitListener(SelectRiBaoActivity activity) { this.activity = activity; }
    public void onClick(android.view.View v) {
        String content = activity.etContent.getText().toString();
        if (content.trim().length() > 0) {
            // The limit counts the untrimmed text, so 498 letters plus three spaces (501
            // characters) is refused.
            if (content.length() > 500) {
                Toast.makeText(activity, "日志内容不能大于500字！", Toast.LENGTH_SHORT).show();
            } else {
                activity.submitWorkUpdate();
            }
        } else {
            Toast.makeText(activity, "日志内容不能为空！", Toast.LENGTH_SHORT).show();
        }
    }
}
