/*
 * Reply handler that closes the common dialog and, on code "100", fills the date fields and AM/PM
 * spinners of QingJiaActivity_Select from the reply. Start and end dates go to their text fields,
 * qxjts goes to dayCountText, and the qxjksrqbz and qxjjsrqbz flags choose the spinner halves.
 * Null or one-character replies show the network message.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class LeaveDetailCallback
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public LeaveDetailCallback(QingJiaActivity_Select activity)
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
          // Only an exact "AM" picks position 0; any other flag value, such as "PM", picks
          // position 1.
          if (ResponseParser.getValue("qxjksrqbz", result).equals("AM"))
            this.activity.startTimeSpinner.setSelection(0);
          else
            this.activity.startTimeSpinner.setSelection(1);
          String startDate = ResponseParser.getValue("qxjksrq", result);
          this.activity.startDateText.setText(startDate);
          String dayCount = ResponseParser.getValue("qxjts", result);
          this.activity.dayCountText.setText(dayCount);
          String endDate = ResponseParser.getValue("qxjjsrq", result);
          this.activity.endDateText.setText(endDate);
          // The end spinner follows the same rule as the start one.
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
