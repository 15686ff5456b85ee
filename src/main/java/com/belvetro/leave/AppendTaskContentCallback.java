/*
 * Appends the "RWXX" text from a server reply to SelectRiBaoActivity's etContent field, after
 * closing the progress dialog. Text is added only when the return code is "100" and "opres" is
 * exactly "TRUE". With code "100" and a checkFlag of "1", queryCancelRecord runs next, whether or
 * not text was added.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * 请求结果回调（AppendTaskContentCallback）
 */
public class AppendTaskContentCallback
  implements ResultCallback
{
  final SelectRiBaoActivity activity;

  public AppendTaskContentCallback(SelectRiBaoActivity activity)
  {
    this.activity = activity;
  }

  public void callBack(String result)
  {
    activity.cancleCommonDialog();

    if (result != null) {
      if (result.length() > 1) {
        String returnCode;
        if (result.equals("fail"))
          Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        returnCode = ResponseParser.getCode(result);

        if (returnCode.equals("100")) {
          if (ResponseParser.getValue("opres", result).equals("TRUE"))
          {
            String append = "";

            // When RWXX is blank no newline is inserted, so the existing text gets only the blank
            // value appended; otherwise a newline separates them, e.g. "a" and "b" give "a\nb".
            if (ResponseParser.getValue("RWXX", result).trim().length() == 0) {
              append = activity.etContent.getText().toString();
            }
            else {
              append = new StringBuilder(String.valueOf(activity.etContent.getText().toString())).append("\n").toString();
            }

            activity.etContent.setText(new StringBuilder(String.valueOf(append)).append(ResponseParser.getValue("RWXX", result)).toString());
            // Moves the cursor to the end so the user keeps typing after the appended text.
            activity.etContent.setSelection(activity.etContent.getText().toString().length());
          }

          if ((activity.checkFlag != null) && (activity.checkFlag.equals("1")))
            activity.queryCancelRecord();
        }
      }
      else
      {
        Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
      }
    } else
      Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
  }
}
