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

    /**
     * Turns each record into a map of its eleven fields, RWID through RN, and appends it to items.
     */
    @Override
    public void callBack(String s)
    {
        // The dialog is dismissed and loading cleared before anything else, so after any response,
        // failed or not, the scroll listener can load again.
        activity.cancleCommonDialog();
        activity.loading = false;
        List list;
        // A null or empty response is reported as a network failure.
        if(s == null || s.equals(""))
        {
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), 0).show();
        } else
        {
            // A one-character response is also treated as a failure.
            if(s.length() > 1)
            {
                if(s.equals("fail"))
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), 0).show();
                // Only code 100 is accepted. Any other code shows the network failure message.
                if(ResponseParser.getCode(s).equals("100"))
                {
                    list = new ArrayList();
                    // Rows are appended, so successive pages accumulate. The search listener
                    // clears items before it requests page 1.
                    list.addAll(ResponseParser.getList(s));
                    for(int i = 0; i < list.size(); i++)
                    {
                        // Every row map gets all eleven keys, which the item click listener reads
                        // with toString.
                        Map map = new HashMap();
                        String s1 = ResponseParser.getItemValue("RWID", (String)list.get(i));
                        String s2 = ResponseParser.getItemValue("RWLX", (String)list.get(i));
                        String s3 = ResponseParser.getItemValue("RWXX", (String)list.get(i));
                        String s4 = ResponseParser.getItemValue("RWSJ", (String)list.get(i));
                        String s5 = ResponseParser.getItemValue("RWJD", (String)list.get(i));
                        String s6 = ResponseParser.getItemValue("RWYF", (String)list.get(i));
                        String s7 = ResponseParser.getItemValue("FJID", (String)list.get(i));
                        String s8 = ResponseParser.getItemValue("FJMC", (String)list.get(i));
                        String s9 = ResponseParser.getItemValue("FJLX", (String)list.get(i));
                        String s10 = ResponseParser.getItemValue("FJXX", (String)list.get(i));
                        String s11 = ResponseParser.getItemValue("RN", (String)list.get(i));
                        map.put("RWID", s1);
                        map.put("RWLX", s2);
                        map.put("RWXX", s3);
                        map.put("RWSJ", s4);
                        map.put("RWJD", s5);
                        map.put("RWYF", s6);
                        map.put("FJID", s7);
                        map.put("FJMC", s8);
                        map.put("FJLX", s9);
                        map.put("FJXX", s10);
                        map.put("RN", s11);
                        (activity.items).add(map);
                    }

                    if((activity.items).size() != 0)
                    {
                        // The total is read once, from the first response that leaves items
                        // non-empty. If it is not numeric, loadedCount stays 0 and no further
                        // pages load on scroll.
                        if(activity.loadedCount == 0)
                            try
                            {
                                activity.loadedCount = Integer.parseInt(ResponseParser.getValue("totlecount", s));
                            }
                            catch(Exception ex) { }
                        activity.listAdapter.notifyDataSetChanged();
                    } else
                    {
                        Toast.makeText(activity.context, "\u672A\u67E5\u8BE2\u5230\u76F8\u5173\u8BB0\u5F55\uFF01", 0).show();
                        activity.listAdapter.notifyDataSetChanged();
                    }
                    activity.listAdapter.notifyDataSetChanged();
                } else
                {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), 0).show();
                }
            } else
            {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), 0).show();
            }
        }
    }
}
