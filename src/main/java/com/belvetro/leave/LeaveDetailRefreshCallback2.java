/*
 * Reply handler with the same steps as LeaveDetailCallback: it closes the common dialog, and on
 * code "100" copies qxjksrq, qxjts and qxjjsrq into the start date, day count and end date fields
 * and sets both AM/PM spinners from qxjksrqbz and qxjjsrqbz. A null or one-character reply only
 * shows the network message.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class LeaveDetailRefreshCallback2
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public LeaveDetailRefreshCallback2(QingJiaActivity_Select activity)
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
        if (ResponseParser.getCode(result).equals("100"))
        {
          // Position 0 is chosen only for an exact "AM"; anything else, such as "PM" or "am",
          // selects position 1.
          if (ResponseParser.getValue("qxjksrqbz", result).equals("AM"))
            this.activity.startTimeSpinner.setSelection(0);
          else
            this.activity.startTimeSpinner.setSelection(1);
          String startDate = ResponseParser.getValue("qxjksrq", result);
          this.activity.startDateText.setText(startDate);
          // qxjts is shown as given, with no unit added.
          String dayCount = ResponseParser.getValue("qxjts", result);
          this.activity.dayCountText.setText(dayCount);
          String endDate = ResponseParser.getValue("qxjjsrq", result);
          this.activity.endDateText.setText(endDate);
          if (ResponseParser.getValue("qxjjsrqbz", result).equals("AM"))
            this.activity.endTimeSpinner.setSelection(0);
          else
            this.activity.endTimeSpinner.setSelection(1);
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
