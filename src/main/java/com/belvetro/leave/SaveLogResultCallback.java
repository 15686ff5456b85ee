/*
 * Reports the outcome of saving a log from SelectRiBaoActivity. With return code "100" the
 * server's reason is toasted and the activity finishes, whether "opres" was "TRUE" or not. A
 * "fail" reply, another code, or a reply of one character or less keeps the activity open and
 * shows a toast.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * 请求结果回调（SaveLogResultCallback）
 */
public class SaveLogResultCallback
  implements ResultCallback
{
  final SelectRiBaoActivity activity;

  public SaveLogResultCallback(SelectRiBaoActivity activity)
  {
    this.activity = activity;
  }

  public void callBack(String result)
  {
    activity.cancleCommonDialog();

    if (result != null) {
      if (result.length() > 1) {
        String returnCode;
        if (result.equals("fail")) {
          Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
          return;
        }
        returnCode = ResponseParser.getCode(result);

        if (returnCode.equals("100")) {
          String reason;
          if (ResponseParser.getValue("opres", result).equals("TRUE")) {
            reason = ResponseParser.getValue("reason", result);

            Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
          } else {
            reason = ResponseParser.getValue("reason", result);
            // A null reason on the non-TRUE path falls back to the fixed fill-in-log failure text.
            if (reason != null) {
              Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
            }
            else {
              Toast.makeText(activity, "填写日志失败，请稍后再试！", Toast.LENGTH_SHORT).show();
            }
          }
          // Runs for both opres outcomes, so a rejected save also closes the screen after the
          // toast.
          activity.finish();
        } else {
          Toast.makeText(activity, "填写日志失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
      }
    } else
      Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
  }
}
