/*
 * Handles the reply to an add request from AddGzrwActivity. It closes the progress dialog and
 * shows a network-check toast for a null reply or one of a single character. On return code "100"
 * it stores the parsed "opres" flag in activity.pending and shows the "reason" text in a button
 * alert, with CancelAndFinishListener when pending is true and CancelAlertListener otherwise.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class AddGzrwResultCallback
  implements ResultCallback
{
  final AddGzrwActivity activity;

  public AddGzrwResultCallback(AddGzrwActivity activity)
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
        }
        returnCode = ResponseParser.getCode(result);

        if (returnCode.equals("100"))
        {
          // Boolean.parseBoolean ignores case, so "TRUE" and "true" both give true, and any other
          // text, including null, gives false.
          activity.pending = Boolean.parseBoolean(ResponseParser.getValue("opres", result));

          if (activity.pending)
            activity.showbuttonAlert(ResponseParser.getValue("reason", result), new CancelAndFinishListener(this), null);
          else
            activity.showbuttonAlert(ResponseParser.getValue("reason", result), new CancelAlertListener(this), null);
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
