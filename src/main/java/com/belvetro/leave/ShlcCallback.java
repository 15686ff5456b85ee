/*
 * Handles the reply to the list request of QingXiuJia_SHlcActivity. It closes the dialog and
 * clears loading. For a result-code "100" reply it appends one map per record holding shrName,
 * shrq, shjg and shyj, then refreshes shlcAdapter. The total count is read from "totlecount" only
 * while count is 0. A null, empty, short or non-"100" reply shows the network_failed string in a
 * toast.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShlcCallback implements ResultCallback {
    final QingXiuJia_SHlcActivity activity;

     public ShlcCallback(QingXiuJia_SHlcActivity activity){this.activity=activity;}
        @Override
        public void callBack(String response) {
            activity.cancleCommonDialog();
            // loading is cleared before any check, so it is false after failed replies too.
            activity.loading = false;
            int start = activity.items.size();
            // A null or empty reply is caught here; a reply of length 1 falls through to the last
            // else.
            if (response == null || response.equals("")) {
                Toast.makeText(activity.context,activity.getResources().getString(R.string.network_failed),Toast.LENGTH_SHORT).show();
            } else if (response != null && response.length() > 1) {
                if (response.equals("fail")) {
                    Toast.makeText(activity.context,activity.getResources().getString(R.string.network_failed),Toast.LENGTH_SHORT).show();
                }
                if (com.selvotix.utils.ResponseParser.getResultCode(response).equals("100")) {
                    List<String> list = new ArrayList<String>();
                    list.addAll(com.selvotix.utils.ResponseParser.parseList(response));
                    // Each raw record from parseList becomes a map holding exactly the four keys
                    // that ShlcAdapter reads.
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        String shrName = com.selvotix.utils.ResponseParser.getItemValue("shrName", list.get(i));
                        String shrq= com.selvotix.utils.ResponseParser.getItemValue("shrq", list.get(i));
                        String shjg = com.selvotix.utils.ResponseParser.getItemValue("shjg", list.get(i));
                        String shyj = com.selvotix.utils.ResponseParser.getItemValue("shyj", list.get(i));
                        map.put("shrName", shrName);
                        map.put("shrq", shrq);
                        map.put("shjg", shjg);
                        map.put("shyj", shyj);
                        activity.items.add(map);
                    }
                    if (activity.items.size() != 0) {
                        // A missing or non-numeric totlecount leaves count at 0, so the next reply
                        // tries to read it again.
                        if (activity.count == 0) {
                            try {
                                activity.count = Integer.parseInt(com.selvotix.utils.ResponseParser.getValue("totlecount", response));
                            } catch (Exception e) {
                            }
                        }
                        activity.shlcAdapter.notifyDataSetChanged();
                    } else {
                        // This toast appears only when items is still empty after this reply,
                        // meaning no record has arrived at all.
                        Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
                        activity.shlcAdapter.notifyDataSetChanged();
                    }
                    activity.shlcAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(activity.context,activity.getResources().getString(R.string.network_failed),Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.context,activity.getResources().getString(R.string.network_failed),Toast.LENGTH_SHORT).show();
            }
        }
    }
