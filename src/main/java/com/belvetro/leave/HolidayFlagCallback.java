/*
 * Handles a server reply by closing the common dialog, then storing the reply's hasFggx value in
 * currentHasFggx when the code is "100". A null or one-character reply only shows the network
 * message.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class HolidayFlagCallback
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public HolidayFlagCallback(QingJiaActivity_Select activity)
  {
    this.activity = activity;
  }

  @Override
  public void callBack(String result)
  {
    this.activity.cancleCommonDialog();
    if (result != null)
    {
      if (result.length() > 1)
      {
        if (result.equals("fail"))
          Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        // A "fail" reply shows the message and still goes on to this code check.
        if (ResponseParser.getCode(result).equals("100"))
        {
          String hasFggx = ResponseParser.getValue("hasFggx", result);
          this.activity.currentHasFggx = hasFggx;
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
