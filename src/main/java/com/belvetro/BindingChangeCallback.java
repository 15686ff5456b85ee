/*
 * Handles the server reply to a binding change request from Activity_ChangeBangDing. Null replies,
 * one-character replies and the literal reply fail get a network toast. Any result code other than
 * 100 gets a submit-failed toast. Code 100 shows the reply's reason in an alert, and the alert's
 * button listener depends on the success value.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

//绑定变更请求
class BindingChangeCallback implements ResultCallback {
        final Activity_ChangeBangDing activityBD;

        BindingChangeCallback(Activity_ChangeBangDing a) {
            this.activityBD= a;
        }

        @Override
        public void callBack(String result) {
        	// The progress dialog is closed before any check, so it is dismissed on every path,
        	// including the early return.
        	activityBD.cancleCommonDialog();
            if (result != null) {
                if (result.length() > 1) {

                    if (result.equals("fail")) {

                        Toast.makeText(activityBD, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String resultCode = ResponseParser.getResultCode(result);

                    // Only code 100 reads success. When success is neither true nor false, no
                    // alert and no toast appear.
                    if (resultCode.equals("100")) {
                        // 请求成功
                        if (ResponseParser.getValue("success", result).equals("true")) {
                            String message = ResponseParser.getValue("reason", result);
                            activityBD.showbuttonAlert(message, new DismissAndFinishClick(this), null);
                        } else if (ResponseParser.getValue("success", result).equals("false")) {
                            String message = ResponseParser.getValue("reason", result);
                            activityBD.showbuttonAlert(message, new CancelButtonListener2(this), null);
                        }
                    } else {
                        // 提交异常
                        Toast.makeText(activityBD, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activityBD, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(activityBD, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        }

    }
