/*
 * Handles each server reply to a task query for GzrwActivity. A reply for a request other than the
 * activity's current listCallback is dropped. Any other reply dismisses the dialog and clears
 * loading before it is examined. On code 100, each listed record becomes a map of eleven named
 * fields, which is appended to items, and the adapter is refreshed. The total count is stored only
 * once. Empty, one-character and non-100 replies show only the network failure message.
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

public class GzrwQueryCallback implements ResultCallback {
    final GzrwActivity activity;

    public GzrwQueryCallback(GzrwActivity gzrwactivity) {
        activity = gzrwactivity;
    }

    @Override
    public void callBack(String result)
    {
        // A reply to a request that a newer search replaced is dropped.
        if (activity.listCallback != this) {
            return;
        }
        // The dialog is dismissed and loading cleared first, so after any response to the latest
        // request, failed or not, the scroll listener can load again.
        activity.cancleCommonDialog();
        activity.loading = false;
        List list;
        // Null and empty replies both count as a network failure, and nothing is added.
        if(result == null || result.equals(""))
        {
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else
        {
            if(result.length() > 1)
            {
                if(result.equals("fail"))
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                // Only code 100 yields rows; any other code goes to the failure message.
                if(ResponseParser.getCode(result).equals("100"))
                {
                    list = new ArrayList();
                    list.addAll(ResponseParser.getList(result));
                    for(int i = 0; i < list.size(); i++)
                    {
                        Map map = new HashMap();
                        // Each entry is a string, and ResponseParser reads the fields from it one
                        // at a time by name.
                        String rwid = ResponseParser.getItemValue("RWID", (String)list.get(i));
                        String rwlx = ResponseParser.getItemValue("RWLX", (String)list.get(i));
                        String rwxx = ResponseParser.getItemValue("RWXX", (String)list.get(i));
                        String rwsj = ResponseParser.getItemValue("RWSJ", (String)list.get(i));
                        String rwjd = ResponseParser.getItemValue("RWJD", (String)list.get(i));
                        String rwyf = ResponseParser.getItemValue("RWYF", (String)list.get(i));
                        String fjid = ResponseParser.getItemValue("FJID", (String)list.get(i));
                        String fjmc = ResponseParser.getItemValue("FJMC", (String)list.get(i));
                        String fjlx = ResponseParser.getItemValue("FJLX", (String)list.get(i));
                        String fjxx = ResponseParser.getItemValue("FJXX", (String)list.get(i));
                        String rn = ResponseParser.getItemValue("RN", (String)list.get(i));
                        // Every map gets all eleven keys, which GzrwItemClickListener and
                        // GzrwListAdapter read by name; a key is present even if its value is
                        // null.
                        map.put("RWID", rwid);
                        map.put("RWLX", rwlx);
                        map.put("RWXX", rwxx);
                        map.put("RWSJ", rwsj);
                        map.put("RWJD", rwjd);
                        map.put("RWYF", rwyf);
                        map.put("FJID", fjid);
                        map.put("FJMC", fjmc);
                        map.put("FJLX", fjlx);
                        map.put("FJXX", fjxx);
                        map.put("RN", rn);
                        (activity.items).add(map);
                    }

                    // items still holds earlier pages, so this test is false only when nothing at
                    // all has been loaded.
                    if((activity.items).size() != 0)
                    {
                        // The total is taken from totlecount only while loadedCount is zero. A
                        // value that does not parse leaves it at zero, and the next reply tries
                        // again. The scroll listener loads more pages only while items.size() is
                        // below this total.
                        if(activity.loadedCount == 0)
                            try
                            {
                                activity.loadedCount = Integer.parseInt(ResponseParser.getValue("totlecount", result));
                            }
                            catch(Exception ex) { }
                        activity.listAdapter.notifyDataSetChanged();
                    } else
                    {
                        // A successful query with no records at all shows this fixed message
                        // instead of the failure message.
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
                // A reply of a single character is treated as a failure.
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
