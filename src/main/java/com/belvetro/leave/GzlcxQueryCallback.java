/*
 * Handles the server reply to a list query for the owning activity. A reply to a request that is
 * no longer the activity's listCallback is ignored. Any other reply dismisses the dialog and
 * clears loading. A reply with code 100 has each listed record turned into a map of four fields,
 * appended to the activity's items, and the adapter is refreshed. The total record count is read
 * once, while loadedCount is still zero, and the scroll listener compares it with the item count
 * to decide whether more pages exist.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GzlcxQueryCallback implements ResultCallback {
    final GzlcxActivity activity;
    
    public GzlcxQueryCallback(GzlcxActivity gzlcxiactivity) {
    	activity = gzlcxiactivity;
	}
    
    @Override
    public void callBack(String result) {
        // A reply to a request that a newer search replaced is dropped.
        if (activity.listCallback != this) {
            return;
        }
        // The dialog is dismissed and loading cleared first on every outcome, so after any
        // response to the latest request the scroll listener can request again.
        activity.cancleCommonDialog();
        activity.loading = false;
        String empoId;
        if(result == null || result.equals(""))
        {
            // A null or empty reply is treated as a network failure, and nothing is added.
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else
        {
            if(result.length() > 1)
            {
                if(result.equals("fail"))
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                // Only code 100 produces rows; any other code falls through to the failure
                // message.
                if(ResponseParser.getCode(result).equals("100"))
                {
                    List list = new ArrayList();
                    list.addAll(ResponseParser.getList(result));
                    for(int i = 0; i < list.size(); i++)
                    {
                        Map map = new HashMap();
                        // Each list entry is a string, and ResponseParser reads the four fields
                        // from it one at a time by name.
                        String id = ResponseParser.getItemValue("ID", (String)list.get(i));
                        empoId = ResponseParser.getItemValue("C_EMPOID", (String)list.get(i));
                        String gzjsms = ResponseParser.getItemValue("C_GZJSMS", (String)list.get(i));
                        String gzsj = ResponseParser.getItemValue("GZSJ", (String)list.get(i));
                        map.put("ID", id);
                        map.put("C_EMPOID", empoId);
                        map.put("C_GZJSMS", gzjsms);
                        map.put("GZSJ", gzsj);
                        // Rows are appended, not replaced, so rows from earlier pages stay in the
                        // list.
                        activity.items.add(map);
                    }

                    if(activity.items.size() != 0)
                    {
                        // The total is taken from the totlecount value only while loadedCount is
                        // zero. If that value does not parse, the exception is swallowed and
                        // loadedCount stays zero, so the next reply tries again.
                        if(activity.loadedCount == 0)
                            try
                            {
                                activity.loadedCount = Integer.parseInt(ResponseParser.getValue("totlecount", result));
                            }
                            catch(Exception ex) { }
                        activity.listAdapter.notifyDataSetChanged();
                    } else
                    {
                        // A successful query with no records shows this fixed message instead of
                        // the network failure message.
                        Toast.makeText(activity.context, "\u672A\u67E5\u8BE2\u5230\u76F8\u5173\u8BB0\u5F55\uFF01", Toast.LENGTH_SHORT).show();
                        activity.listAdapter.notifyDataSetChanged();
                    }
                    activity.listAdapter.notifyDataSetChanged();
                } else
                {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            } else
            {
                // A reply of a single character is also treated as a failure.
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
