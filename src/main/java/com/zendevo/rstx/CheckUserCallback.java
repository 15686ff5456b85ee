/*
 * Handles the server reply to the second-password check. It first dismisses the activity's
 * progress dialog, then either switches the view pager to page 3 or shows a toast saying why the
 * check did not pass.
 */
package com.zendevo.rstx;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * 安全检查 二次验证密码回调函数
 */
class CheckUserCallback implements ResultCallback {
    
    final MainActivity activity;
    
    CheckUserCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        try {
            // A null result only dismisses the dialog and shows no toast.
            if (result != null) {
                // Only a status code of "100" leads to reading the success field; any other code
                // shows the network toast.
                String code = ResponseParser.getCode(result);
                if (code.equals("100")) {
                    if (result.equals("fail")) {
                        Toast.makeText(activity, "请检查网络连接！",
                                Toast.LENGTH_SHORT).show();
                    }
                    // The success field is compared against both "TRUE" and "true", so any other
                    // value or casing counts as a failed check.
                    if (ResponseParser.getField("success", result).equals("TRUE")
                            || ResponseParser.getField("success", result).equals("true")) {
                        activity.viewPager.setCurrentItem(3);
                    } else {
                        Toast.makeText(activity, "二次验证密码验证失败，暂不能查询人员信息",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "请检查网络连接！ ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any exception while reading the reply is logged and shown as the same network toast.
            e.printStackTrace();
            Toast.makeText(activity, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();
        }
    }

}
