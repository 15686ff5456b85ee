/*
 * Handles a server reply for YuBaoActivity after cancelling the common dialog. Null, one-character
 * or fail replies show a check-network toast and other result codes show a failure toast; with
 * code 100 the reply's reason is shown and the activity finishes.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class YuBaoFinishCallBack implements ResultCallback {
    final YuBaoActivity activity;

    public YuBaoFinishCallBack(YuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        activity.cancleCommonDialog();
        if (result == null) {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        } else if (result.length() <= 1) {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        } else {
            if (result.equals("fail")) {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            } else if (ResponseParser.getResultCode(result).equals("100")) {
                // Both opres outcomes show the reason text the same way; only result code 100
                // closes the screen.
                if (ResponseParser.getFieldValue("opres", result).equals("TRUE")) {
                    Toast.makeText(activity, ResponseParser.getFieldValue("reason", result), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, ResponseParser.getFieldValue("reason", result), Toast.LENGTH_SHORT).show();
                }
                activity.finish();
            } else {
                Toast.makeText(activity, "填写日志失败，请稍后再试！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
