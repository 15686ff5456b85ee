/*
 * Handles the profile save response for UserInfoChangeActivity. It cancels the progress dialog and
 * shows a network toast for null, one-character or "fail" results. Code "100" finishes the
 * activity with a success toast, and any other code keeps it open with a failure toast.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/** 资料修改结果回调。 */
class UserInfoSaveCallback implements ResultCallback {
    final UserInfoChangeActivity activity;

    UserInfoSaveCallback(UserInfoChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        activity.progressDialog.cancel();
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With the literal on the left, a null code takes the failure branch instead of
                // throwing.
                if ("100".equals(ResponseParser.getCode(result))) {
                    Toast.makeText(activity, "资料修改成功！ ", Toast.LENGTH_LONG).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
    }
}
