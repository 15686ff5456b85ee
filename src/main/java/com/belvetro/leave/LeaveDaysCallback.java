/*
 * Reply handler that closes the common dialog and, on code "100", shows the reply's yqxjts value
 * with "天" appended in usedDaysText. Null or one-character replies show the network message
 * instead.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class LeaveDaysCallback
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public LeaveDaysCallback(QingJiaActivity_Select activity)
  {
    this.activity = activity;
  }

  @Override
  public void callBack(String result)
  {
    this.activity.cancleCommonDialog();
    // The dialog was closed before any check, so it goes away on every path.
    if (result != null)
    {
      if (result.length() > 1)
      {
        if (result.equals("fail"))
          Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        if (ResponseParser.getCode(result).equals("100"))
        {
          String usedDays = ResponseParser.getValue("yqxjts", result);
          // For example, a yqxjts of "3" is shown as "3天".
          this.activity.usedDaysText.setText(new StringBuilder(String.valueOf(usedDays)).append("天").toString());
        }
      }
      else
      {
        Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
      }
    }
    else
    {
      Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
    }
  }
}
