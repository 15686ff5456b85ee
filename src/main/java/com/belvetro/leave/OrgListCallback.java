package com.belvetro.leave;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the leave-type spinner, then loads the leave detail once the types are in place.
 */
public class OrgListCallback
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public OrgListCallback(QingJiaActivity_Select paramQingJiaActivity_Select)
  {
    this.activity = paramQingJiaActivity_Select;
  }

  @Override
  public void callBack(String paramString)
  {
    // Any exception, including one from the parse calls, is caught and a message is shown; the
    // screen is otherwise left as it is.
    try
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
            List localArrayList = new ArrayList();
            localArrayList.addAll(ResponseParser.parseList(paramString));
            for (int i = 0; i < localArrayList.size(); i++)
            {
              HashMap localHashMap = new HashMap();
              String str1 = ResponseParser.getValue("value", (String)localArrayList.get(i));
              String str2 = ResponseParser.getValue("key", (String)localArrayList.get(i));
              // "value" is stored as "dm", later used as leaveTypeCode; "key" is stored as "mc",
              // the displayed name.
              localHashMap.put("dm", str1);
              localHashMap.put("mc", str2);
              this.activity.leaveTypeList.add(localHashMap);
            }
            // pendingNames is built from all of leaveTypeList, so spinner position i matches entry
            // i only while both start out equally filled.
            for (int j = 0; j < this.activity.leaveTypeList.size(); j++)
              this.activity.pendingNames.add(((HashMap)this.activity.leaveTypeList.get(j)).get("mc").toString());
            this.activity.leaveTypeAdapter = new ArrayAdapter(this.activity.context, android.R.layout.simple_spinner_item, this.activity.pendingNames);
            this.activity.leaveTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.activity.leaveTypeSpinner.setAdapter(this.activity.leaveTypeAdapter);
            this.activity.leaveTypeSpinner.setOnItemSelectedListener(new OrgSelectedListener(this));
            // Runs only on a code "100" response, after the spinner is set up.
            this.activity.loadLeaveDetail(this.activity.leaveId);
            return;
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
    catch (Exception localException)
    {
      localException.printStackTrace();
      Toast.makeText(this.activity, "请检查网络连接！", 0).show();
    }
  }
}
