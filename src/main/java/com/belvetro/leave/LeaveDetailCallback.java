package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

/**
 * Copies dates, day count and half-day markers from the detail response into the form.
 */
public class LeaveDetailCallback
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public LeaveDetailCallback(QingJiaActivity_Select paramQingJiaActivity_Select)
  {
    this.activity = paramQingJiaActivity_Select;
  }

  @Override
  public void callBack(String paramString)
  {
    // Called before the response is checked, so errors close the dialog too.
    this.activity.cancleCommonDialog();
    if (paramString != null)
    {
      if (paramString.length() > 1)
      {
        if (paramString.equals("fail"))
          Toast.makeText(this.activity, "请检查网络连接！", 0).show();
        if (ResponseParser.getCode(paramString).equals("100"))
        {
          // Only an exact "AM" picks position 0; any other value, empty included, selects position
          // 1, which the listeners read as "PM".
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
