/*
 * Handles the server reply that fills a BSZNActivity spinner. On status code "100" it rebuilds the
 * activity's primaryItems list as DL_DM/DL_MC maps and binds the DL_MC names to spinnerSj through
 * a new ArrayAdapter. Any other reply shows a network-check toast. After every reply, including a
 * null one, it attaches the spinner's item-selected listener.
 */
package com.belvetro.policynews;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class BsznSpinnerCallback implements ResultCallback {
    final BSZNActivity activity;

    BsznSpinnerCallback(BSZNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String value) {
        if (value != null) {
            // A reply of one character or less gets the same toast as the literal "fail" or a
            // status code other than "100".
            if (value.length() > 1) {
                if (value.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                } else if (ResponseParser.getStatusCode(value).equals("100")) {
                    ArrayList<String> list = new ArrayList<String>();
                    List<String> resultList = new ArrayList();
                    resultList.addAll(ResponseParser.parseList(value));
                    // primaryItems is cleared before refilling so that index i in it and in the
                    // name list both refer to spinner position i.
                    activity.primaryItems.clear();
                    for (int i = 0; i < resultList.size(); i++) {

                        Map<String, Object> map = new HashMap<String, Object>();
                        String dl_dm = ResponseParser.getItemField("DL_DM", resultList.get(i));
                        String dl_mc = ResponseParser.getItemField("DL_MC", resultList.get(i));
                        map.put("DL_DM", dl_dm);
                        map.put("DL_MC", dl_mc);
                        list.add(dl_mc);
                        activity.primaryItems.add(map);
                    }
                    // A fresh adapter is built for each successful reply, so the spinner shows
                    // exactly the names from this reply.
                    activity.adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, list);
                    activity.adapter
                            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    activity.spinnerSj.setAdapter(activity.adapter);
                } else {
                    Toast.makeText(activity, "请检查网络连接！ ", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs on every path; a null reply skips all toasts but still reaches this line.
        activity.spinnerSj.setOnItemSelectedListener(new BusinessTypeSelectedListener(this));
    }
}
