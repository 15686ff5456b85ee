/*
 * Handles the getYyfw reply for Activity_ServiseList. It always dismisses the loading dialog
 * first, then rejects null, very short or "fail" replies with a toast. A status code of "100"
 * rebuilds items from records split on "/OBJ"; any other code leaves items as they were and shows
 * a toast.
 */
package com.belvetro.service;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.HashMap;

class ServiceListCallback implements ResultCallback {
    final Activity_ServiseList activity;

    ServiceListCallback(Activity_ServiseList activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        // Dismissed first so the dialog closes on every path, including the early returns.
        activity.cancleCommonDialog();
        if (result == null) {
            Toast.makeText(activity, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // A reply of zero or one character is treated like a network failure.
        if (result.length() <= 1) {
            Toast.makeText(activity, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();

            return;
        }
        if (result.equals("fail")) {
            Toast.makeText(activity, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        String statusCode = ResponseParser.getStatusCode(result);
        if (statusCode.equals("100")) {
            try {
                // The list is cleared before parsing, so a "100" reply without records leaves the
                // list empty once the adapter is notified.
                activity.items.clear();
                if (result.contains("OBJ")) {
                    // Example: a reply holding two records followed by a short tail splits into
                    // three pieces; the two records are parsed and the tail is skipped by the
                    // length check below.
                    String[] records = result.split("/OBJ");
                    for (int i = 0; i < records.length; i++) {
                        HashMap<String, String> item = new HashMap<String, String>();
                        // Pieces of 10 characters or fewer are skipped.
                        if (records[i].length() > 10) {
                            String title = ResponseParser.getValue("YYBT",
                                    records[i]);
                            String id = ResponseParser.getValue("ID", records[i]);
                            String date = ResponseParser.getValue("YYSJ",
                                    records[i]);
                            String resoult = ResponseParser.getValue("SFCL",
                                    records[i]);
                            item.put("title", title);
                            item.put("id", id);
                            item.put("time", date);
                            item.put("resoult", resoult);
                            activity.items.add(item);
                        }
                    }
                } else {
                    Toast.makeText(activity, "没有查询到信息!",
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // A parse error stops the loop, but rows added before it stay in items.
                e.printStackTrace();
            }
            // Runs after the try block, so the adapter is notified even when parsing failed part
            // way.
            activity.listAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "服务器信息有误，请稍后再试!",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
