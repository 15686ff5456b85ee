/*
 * Handles the reply to a cancel-reservation request from the detail screen. A "100" code shows a
 * long success toast and finishes the activity. Any other reply shows an error toast and leaves
 * the detail screen open.
 */
package com.belvetro.service;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

// 取消预约结果回调
class CancelAppointmentCallback implements ResultCallback {
    final ServiceDetilActivity activity;

    CancelAppointmentCallback(ServiceDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        if (result != null) {
            if (result.length() > 1) {
                // Does not return, so "fail" also goes through getCode and gets the second toast
                // unless that gives "100".
                if (result.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                }
                String NO = ResponseParser.getCode(result);
                if (NO.equals("100")) {
                    Toast.makeText(activity, "取消成功！",
                            Toast.LENGTH_LONG).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, "信息有误，请稍后偶再试",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "请检查网络连接！",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
