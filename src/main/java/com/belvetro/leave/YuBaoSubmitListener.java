/*
 * Click handler that checks the log text before calling the activity's saveWorkLog.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

class YuBaoSubmitListener implements View.OnClickListener {
    final YuBaoActivity activity;

    YuBaoSubmitListener(YuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String saveContent = activity.contentEdit.getText().toString();
        // Blank or spaces-only text is refused; the 500 limit counts the untrimmed text, so 499
        // characters plus two trailing spaces are refused.
        if (saveContent.trim().length() <= 0) {
            Toast.makeText(activity, "日志内容不能为空！", Toast.LENGTH_SHORT).show();
        } else if (saveContent.length() > 500) {
            Toast.makeText(activity, "日志内容不能大于500字！", Toast.LENGTH_SHORT).show();
        } else {
            activity.saveWorkLog();
        }
    }
}
