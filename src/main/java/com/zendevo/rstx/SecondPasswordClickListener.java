/*
 * Confirm handler of the second-password dialog. It reads the entered password and shows a toast
 * if it is blank. Otherwise it shows a spinner progress dialog and starts a UserCheckThread to
 * verify the password in the background.
 */
package com.zendevo.rstx;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 安全检查二次密码弹框确定事件
 */
class SecondPasswordClickListener implements DialogInterface.OnClickListener {
    // 二次密码EditText
    private final EditText passwordField;
    final MainActivity activity;
    
    SecondPasswordClickListener(MainActivity activity, EditText passwordField) {
        this.activity = activity;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 获取安全检查二次密码
        String password = passwordField.getText().toString();
        // Input made only of whitespace counts as blank, but a non-blank password is passed on
        // untrimmed, so any surrounding spaces are sent along with it.
        if (password == null || "".equals(password.trim())) {
            Toast.makeText(
                    activity,
                    "请输入二次密码!",
                    Toast.LENGTH_SHORT).show();
        } else {
            // 连接网络验证密码
            try {
                // The dialog is stored on the activity so that CheckUserCallback can dismiss it
                // when the server replies.
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                activity.progressDialog.setMessage("正在验证二次登录信息...");
                activity.progressDialog.show();
                // 后台线程验证二次密码
                (new UserCheckThread(activity, password)).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
}
