/*
 * Handles the reply to SavaPjActivity's evaluation submit. Return code "100" toasts the server's
 * reason, then sends result code 1 with "czrydm" and "yf" back to the caller before finishing, the
 * same result that ReturnToLdpjListener builds. Other codes, short replies and null keep the
 * screen open and show a toast.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/**
 * 请求结果回调（ScoreResultCallback）
 */
public class ScoreResultCallback
  implements ResultCallback
{
  final SavaPjActivity activity;

  public ScoreResultCallback(SavaPjActivity activity) {
    this.activity = activity;
  }

  public void callBack(String result)
  {
    activity.cancleCommonDialog();

    if (result != null) {
      if (result.length() > 1) {
        // A "fail" result toasts here and stops.
        if (result.equals("fail")) {
          Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
          return;
        }
        String code = ResponseParser.getCode(result);

        if (code.equals("100")) {
          String reason;
          // Both opres branches toast the same reason field, so the outcome shows only through the
          // server's text.
          if (ResponseParser.getValue("opres", result).equals("TRUE")) {
            reason = ResponseParser.getValue("reason", result);

            Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
          } else {
            reason = ResponseParser.getValue("reason", result);
            Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
          }

          Intent selectPjIntent = new Intent();
          selectPjIntent.putExtra("czrydm", activity.operatorCode);
          selectPjIntent.putExtra("yf", activity.monthYf);
          selectPjIntent.setClass(activity, LdpjActivity.class);
          // setResult has to come before finish for the caller to receive these extras;
          // operatorCode and monthYf are passed back as the activity holds them.
          activity.setResult(1, selectPjIntent);
          activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
          activity.finish();
        } else {
          Toast.makeText(activity, "评鉴失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
      }
    } else
      Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
  }
}
