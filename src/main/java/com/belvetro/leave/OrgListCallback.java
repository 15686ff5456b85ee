/*
 * Reply handler that fills the leave-type spinner of QingJiaActivity_Select and then starts
 * loading the leave record. On code "100" each list entry becomes a map with "dm" from its "value"
 * and "mc" from its "key", appended to leaveTypeList. The "mc" names feed a new adapter, and
 * OrgSelectedListener is attached to act on later picks. loadLeaveDetail runs only after the
 * spinner is ready.
 */
package com.belvetro.leave;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrgListCallback
  implements ResultCallback
{
  final QingJiaActivity_Select activity;

  public OrgListCallback(QingJiaActivity_Select activity)
  {
    this.activity = activity;
  }

  @Override
  public void callBack(String result)
  {
    // Any exception, including one from the parse calls, is caught and a message is shown; the
    // screen is otherwise left as it is.
    try
    {
      // Closing the dialog sits inside the try, so a failure there is also caught and reported.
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
            entries.addAll(ResponseParser.parseList(result));
            for (int i = 0; i < entries.size(); i++)
            {
              // "dm" keeps the code that OrgSelectedListener later reads into leaveTypeCode; "mc"
              // keeps the shown name.
              HashMap map = new HashMap();
              String typeCode = ResponseParser.getValue("value", (String)entries.get(i));
              String typeName = ResponseParser.getValue("key", (String)entries.get(i));
              map.put("dm", typeCode);
              map.put("mc", typeName);
              this.activity.leaveTypeList.add(map);
            }
            // leaveTypeNames is built from all of leaveTypeList, so spinner position i matches entry
            // i only while both start out equally filled.
            for (int j = 0; j < this.activity.leaveTypeList.size(); j++)
              this.activity.leaveTypeNames.add(this.activity.leaveTypeList.get(j).get("mc").toString());
            this.activity.leaveTypeAdapter = new ArrayAdapter(this.activity.context, android.R.layout.simple_spinner_item, this.activity.leaveTypeNames);
            this.activity.leaveTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.activity.leaveTypeSpinner.setAdapter(this.activity.leaveTypeAdapter);
            // It is attached after the adapter, so each selection it reports indexes the
            // now-filled leaveTypeList.
            this.activity.leaveTypeSpinner.setOnItemSelectedListener(new OrgSelectedListener(this));
            // The record is loaded only on success; the return skips the message branches below.
            this.activity.loadLeaveDetail(this.activity.leaveId);
            return;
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
    catch (Exception e)
    {
      e.printStackTrace();
      Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
    }
  }
}
