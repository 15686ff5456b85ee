/*
 * Reply handler that fills the approver spinner of QingJiaActivity_Select and preselects the
 * stored approver. On code "100" each list entry adds its "value" to approverIds and its "key" to
 * the names of a new ArrayAdapter. The common dialog is closed first; null or one-character
 * replies show the network message.
 */
package com.belvetro.leave;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class LeaveTypeCallback
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public LeaveTypeCallback(QingJiaActivity_Select activity)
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
          List entries = new ArrayList();
          List approverNames = new ArrayList();
          entries.addAll(ResponseParser.parseList(result));
          for (int i = 0; i < entries.size(); i++)
          {
            String approverId = ResponseParser.getValue("value", (String)entries.get(i));
            String approverName = ResponseParser.getValue("key", (String)entries.get(i));
            // "value" goes to approverIds while "key" is what the spinner shows; both lists grow in
            // one loop, so one index means one entry.
            this.activity.approverIds.add(approverId);
            approverNames.add(approverName);
          }
          // The names are copied to a String[] in entry order, so adapter position i shows entry
          // i.
          String[] approverNameArray = (String[])approverNames.toArray(new String[approverNames.size()]);
          this.activity.approverAdapter = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_item, approverNameArray);
          this.activity.approverAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          this.activity.approverSpinner.setAdapter(this.activity.approverAdapter);
          try
          {
            // select the entry matching the stored approver, else the first one
            for (int j = 0; j < this.activity.approverIds.size(); j++)
            {
              if (this.activity.approverIds.get(j).equals(this.activity.approverId))
              {
                this.activity.approverSpinner.setSelection(j);
                // Returning on the first match keeps that selection; for example, with ids
                // ["a","b"] and approverId "b", j=0 selects 0, then j=1 selects 1 and returns.
                return;
              }
              this.activity.approverSpinner.setSelection(0);
            }
            // With no match the spinner ends at position 0, and it is left untouched when
            // approverIds is empty.
            return;
          }
          catch (Exception e)
          {
            // Any exception in the selection loop is swallowed, leaving whatever selection was
            // last made.
            return;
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
