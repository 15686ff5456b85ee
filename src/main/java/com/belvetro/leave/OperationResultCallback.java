/*
 * Reads an operation reply. On code "100" it stores the opres flag in treeShown and shows the
 * server's reason in an alert. When the flag is true, the alert's button closes the activity with
 * result 101; otherwise it only closes the alert.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * 操作结果回调类 - 处理保存任务操作结果
 */
public class OperationResultCallback implements ResultCallback {
    final AddTsGzrwActivity activity;

    public OperationResultCallback(AddTsGzrwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String res) {
        activity.cancleCommonDialog();
        if (res != null) {
            if (res.length() > 1) {
                if (res.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
                String resBitch = ResponseParser.getCode(res);
                // Codes other than "100" produce no alert.
                if (resBitch.equals("100")) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case; null or
                    // any other text gives false.
                    activity.treeShown = Boolean.parseBoolean(ResponseParser.getValue("opres", res));
                    if (activity.treeShown) {
                        activity.showbuttonAlert(ResponseParser.getValue("reason", res),
                                new OperationResultOkListener(this), null);
                    } else {
                        activity.showbuttonAlert(ResponseParser.getValue("reason", res),
                                new OperationResultDismissListener(this), null);
                    }
                }
            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
    }
}
