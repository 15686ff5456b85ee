/*
 * Handles the user info load for UserInfoChangeActivity. After cancelling the progress dialog, it
 * fills the QQ, phone and email inputs from the QQ, ZC_SJH and EMILE fields of a "100" response.
 * Null, one-character and "fail" results show the network toast, and any other code asks the user
 * to log in again.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/** 加载用户信息结果回调。 */
class UserInfoLoadCallback implements ResultCallback {
    final UserInfoChangeActivity activity;

    UserInfoLoadCallback(UserInfoChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        // Cancelled before the checks so the dialog closes on every path.
        activity.progressDialog.cancel();
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ResponseParser.getCode(result).equals("100")) {
                    // Values are read from the whole response with getXmlValue, not from a list of
                    // items.
                    activity.qqInput.setText(ResponseParser.getXmlValue(
                            "QQ", result));
                    activity.phoneInput.setText(ResponseParser.getXmlValue(
                            "ZC_SJH", result));
                    activity.emailInput.setText(ResponseParser.getXmlValue(
                            "EMILE", result));
                } else {
                    Toast.makeText(activity, "登录信息有误，请重新登录", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
    }
}
