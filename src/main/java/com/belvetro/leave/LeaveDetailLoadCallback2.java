/*
 * Reply handler that, on code "100", hands the whole reply to fillForm on QingJiaActivity_Select.
 * It does not call cancleCommonDialog. Null or one-character replies show the network message.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class LeaveDetailLoadCallback2
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public LeaveDetailLoadCallback2(QingJiaActivity_Select activity)
  {
    this.activity = activity;
  }

  @Override
  public void callBack(String result)
  {
    if (result != null)
    {
      if (result.length() > 1)
      {
        if (result.equals("fail"))
          Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        // Reading the separate fields is left to fillForm.
        if (ResponseParser.getCode(result).equals("100"))
          this.activity.fillForm(result);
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
