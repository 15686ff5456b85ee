/*
 * Reply handler that closes the common dialog and, on code "100", shows the reply's reason text.
 * When opres is "TRUE", it also sets result code 3 and closes QingJiaActivity_Select.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class SubmitResultCallback3
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public SubmitResultCallback3(QingJiaActivity_Select activity)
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
          Toast.makeText(this.activity, ResponseParser.getValue("reason", result), Toast.LENGTH_SHORT).show();
          // The reason is shown whether or not the operation succeeded. Only an exact "TRUE" ends
          // the screen, and putting the constant first avoids a null opres throwing.
          if ("TRUE".equals(ResponseParser.getValue("opres", result)))
          {
            this.activity.setResult(3);
            this.activity.finish();
          }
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
