package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * Caches "hasFggx" in currentHasFggx, which OrgSelectedListener passes to loadApprovers.
 */
public class HolidayFlagCallback
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public HolidayFlagCallback(QingJiaActivity_Select paramQingJiaActivity_Select)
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
          String str = ResponseParser.getValue("hasFggx", paramString);
          // Only a code "100" response changes it; on any error the previous value stays.
          this.activity.currentHasFggx = str;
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
