/*
 * Turns a server reply into the business-item list shown by BSZNActivity. callBack stops with a
 * toast on a null or one-character reply; otherwise it parses the reply with ResponseParser and,
 * when the result code is "100", rebuilds items from the YWXL_MC and YWXL_DM values of each data
 * entry. It then builds a new BsznListAdapter over items and sets it on the activity's listView.
 */
package com.belvetro.policynews;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BSZNActivity 业务列表请求回调。
 */
class BsznListCallback implements ResultCallback {

    final BSZNActivity activity;
    /**
     * Rows for the adapter, one map per data entry holding its YWXL_MC and YWXL_DM strings;
     * created once per callback object.
     */
    List<Map<String, Object>> items;

    BsznListCallback(BSZNActivity activity) {
        this.activity = activity;
        items = new ArrayList<Map<String, Object>>();
    }

    @Override
    public void callBack(String result) {
        if (result == null) {
            Toast.makeText(activity, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // A reply of length 0 or 1 is treated like a lost connection, so nothing is parsed and the
        // list view is left as it was.
        if (result.length() <= 1) {
            Toast.makeText(activity, "请检查网络连接！ ",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.equals("fail"))
            Toast.makeText(activity, "请检查网络连接！",
                    Toast.LENGTH_SHORT).show();
        try {
            String code = ResponseParser.getResultCode(result);
            // Only code "100" refills the list; any other code leaves items as it was before the
            // adapter is rebound.
            if (code.equals("100")) {
                List<String> list_data = new ArrayList<String>();
                list_data.addAll(ResponseParser.getDataList(result));
                // Cleared after the code check, so a reply with another code does not wipe rows
                // from an earlier reply.
                items.clear();
                for (int i = 0; i < list_data.size(); i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    String ywxl_mc = ResponseParser
                            .getItemValue("YWXL_MC", list_data.get(i));
                    String ywxl_dm = ResponseParser
                            .getItemValue("YWXL_DM", list_data.get(i));
                    map.put("YWXL_MC", ywxl_mc);
                    map.put("YWXL_DM", ywxl_dm);
                    items.add(map);
                }
            }
        } catch (Exception e) {
            // A parse error is printed and execution continues, so the adapter below is still
            // rebound with whatever items holds.
            e.printStackTrace();
        }

        BsznListAdapter adapter = new BsznListAdapter(activity, activity,
                items, R.drawable.fangdajing);
        activity.listView.setAdapter(adapter);
    }
}
