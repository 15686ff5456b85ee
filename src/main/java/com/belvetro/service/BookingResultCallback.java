/*
 * Handles the server reply to a new booking. On a "100" code it shows a success toast and a dialog
 * offering to add the booking to the phone's memo. Both dialog buttons close the booking screen,
 * and the positive one first opens the calendar. Null replies, one-character replies and other
 * codes raise error toasts and leave the screen open.
 */
package com.belvetro.service;

import android.app.AlertDialog;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

// 预约结果回调
class BookingResultCallback implements ResultCallback {
    /**
     * The two dialog listeners reach the activity through this field via their parent reference.
     */
    final Activity_NewService service;

    BookingResultCallback(Activity_NewService service) {
        this.service = service;
    }

    @Override
    public void callBack(String result) {
        if (result != null) {
            if (result.length() > 1) {
                // No return here, so a "fail" reply still goes through getCode below.
                if (result.equals("fail")) {
                    Toast.makeText(service, "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                }
                String NO = ResponseParser.getCode(result);
                if (NO.equals("100")) {
                    Toast.makeText(service, "预约成功！",
                            Toast.LENGTH_SHORT).show();
                    // The listeners are given this callback rather than the activity and read its
                    // service field when clicked.
                    new AlertDialog.Builder(service)
                            .setTitle("温馨提示：")
                            .setMessage("是否将本次预约添加到手机备忘录中？")
                            .setIcon(R.drawable.ic_launcher)
                            .setPositiveButton("确定", new AddCalendarClickListener(this))
                            .setNegativeButton("取消", new CloseActivityClickListener(this)).create().show();
                } else {
                    Toast.makeText(service,
                            "信息有误，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(service, "请检查网络连接！",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(service, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
