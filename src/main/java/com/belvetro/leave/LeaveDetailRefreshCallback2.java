package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * Same field mapping as LeaveDetailCallback: start and end dates, day count and half-day markers.
 */
public class LeaveDetailRefreshCallback2
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public LeaveDetailRefreshCallback2(QingJiaActivity_Select paramQingJiaActivity_Select)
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
        // A "fail" body shows the toast and still reaches the code check.
        if (paramString.equals("fail"))
          Toast.makeText(this.activity, "请检查网络连接！", 0).show();
        if (ResponseParser.getCode(paramString).equals("100"))
        {
          // Exact "AM" selects position 0; anything else, including a missing value, selects 1,
          // which the listeners read back as "PM".
          if (ResponseParser.getValue("qxjksrqbz", paramString).equals("AM"))
            this.activity.startTimeSpinner.setSelection(0);
          else
            this.activity.startTimeSpinner.setSelection(1);
          String str1 = ResponseParser.getValue("qxjksrq", paramString);
          this.activity.startDateText.setText(str1);
          String str2 = ResponseParser.getValue("qxjts", paramString);
          this.activity.dayCountText.setText(str2);
          String str3 = ResponseParser.getValue("qxjjsrq", paramString);
          this.activity.endDateText.setText(str3);
          if (ResponseParser.getValue("qxjjsrqbz", paramString).equals("AM"))
            this.activity.endTimeSpinner.setSelection(0);
          else
            this.activity.endTimeSpinner.setSelection(1);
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
