/*
 * Handles a reply. On code "100" it opens Gzrw_Main_Activity and passes the whole raw reply under
 * the "result" extra. Other codes, and replies of one character or less, show a network toast; a
 * null reply only closes the dialog.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * 待办事项详情回调类 - 成功后打开工作任务页面
 */
public class SubmitResultCallback2 implements ResultCallback {
    final DbsxActivity activity;

    public SubmitResultCallback2(DbsxActivity activity) {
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
                // Only code "100" leads to the new screen.
                String resBitch = ResponseParser.getCode(res);
                if (resBitch.equals("100")) {
                    Intent intent = new Intent();
                    intent.putExtra("result", res);
                    intent.setClass(activity, Gzrw_Main_Activity.class);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
