package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * Shows the "yqxjts" value from the response in usedDaysText.
 */
public class LeaveDaysCallback
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public LeaveDaysCallback(QingJiaActivity_Select paramQingJiaActivity_Select)
  {
    this.activity = paramQingJiaActivity_Select;
  }

  @Override
  public void callBack(String paramString)
  {
    this.activity.cancleCommonDialog();
    if (paramString != null)
    {
      if (paramString.length() > 1)
      {
        if (paramString.equals("fail"))
          Toast.makeText(this.activity, "请检查网络连接！", 0).show();
        if (ResponseParser.getCode(paramString).equals("100"))
        {
          String str1 = ResponseParser.getValue("yqxjts", paramString);
          // String.valueOf renders a null value as "null", and the suffix is appended either way.
          this.activity.usedDaysText.setText(new StringBuilder(String.valueOf(str1)).append("天").toString());
        }
      }
      else
      {
        Toast.makeText(this.activity, "请检查网络连接！", 0).show();
      }
    }
    else
    {
      Toast.makeText(this.activity, "请检查网络连接！", 0).show();
    }
  }
}
