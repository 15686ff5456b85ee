/*
 * Handles an action reply for SelectShRwXqActivity. After the progress dialog closes, return code
 * "100" sets activity.busy from "opres" and shows the "reason" text in a button alert. When busy
 * is true the alert uses AlertCancelListener, which also finishes the activity; otherwise it uses
 * CancelButtonListener.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class ShRwXqResultCallback
  implements ResultCallback
{
  final SelectShRwXqActivity activity;

  public ShRwXqResultCallback(SelectShRwXqActivity activity)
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
          // parseBoolean ignores case, so "TRUE" sets busy, and anything else, including null,
          // clears it.
          activity.busy = Boolean.parseBoolean(ResponseParser.getValue("opres", result));

          if (activity.busy)
            activity.showbuttonAlert(ResponseParser.getValue("reason", result), new AlertCancelListener(this), null);
          else
            activity.showbuttonAlert(ResponseParser.getValue("reason", result), new CancelButtonListener(this), null);
        }
      } else {
        Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
      }
    } else
      Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
  }
}
