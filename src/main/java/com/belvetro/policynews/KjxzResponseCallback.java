/*
 * Handles each page reply of Nsrxt_Kjxz's list request. It clears searching, appends the parsed
 * items to the owner's downloaded list, and rebuilds records as KJMC/KJLX/FBSJ/KJDZ maps for the
 * click listener. The total item count is read once, from the first reply that has items.
 * KjxzScrollListener compares that total with downloaded.size() to decide when to stop paging.
 */
package com.belvetro.policynews;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.HashMap;
import java.util.Map;

public class KjxzResponseCallback implements ResultCallback {
    final Nsrxt_Kjxz owner;

    public KjxzResponseCallback(Nsrxt_Kjxz owner) {
        this.owner = owner;
    }

    @Override
    public void callBack(String value) {
        Log.i("课件下载————", value);
        // The dialog is closed only while downloaded is still empty, which is true when the first
        // page's reply arrives.
        if (owner.downloaded.size() == 0) {
            owner.cancleCommonDialog();
        }
        // Cleared before any early return, so the scroll listener can ask again even after a
        // failed reply.
        owner.searching = false;
        // An empty string, a one-character reply, the literal "fail" and any status other than
        // "100" all show the same network-failed toast.
        if (value == null || value.equals("")) {

            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else if (value.length() > 1) {
            if (value.equals("fail")) {

                Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                return;
            }

            if (ResponseParser.getStatusCode(value).equals("100")) {
                // Items accumulate across pages; this callback never clears downloaded.
                owner.downloaded.addAll(ResponseParser.parseList(value));
                if (owner.downloaded.size() == 0) {

                    Toast.makeText(owner.context, "对不起，未查询到信息！", Toast.LENGTH_SHORT).show();

                    owner.listAdapter.notifyDataSetChanged();
                } else {
                    // If totlecount is missing or not a number, the exception is ignored and
                    // totalCount stays 0. In that case no further pages are requested, because
                    // size() < 0 never holds.
                    if (owner.totalCount == 0) {
                        try {
                            owner.totalCount = Integer.parseInt(ResponseParser
                                    .getField("totlecount", value));
                        } catch (Exception e) {
                        }
                    }
                    // records is rebuilt from all of downloaded each time. For example, after two
                    // replies of 10 items it holds 20 maps in the same order, so a tapped position
                    // matches its row.
                    owner.records.clear();
                    for (int i = 0; i < owner.downloaded.size(); i++) {

                        Map<String, Object> map = new HashMap<String, Object>();
                        String file_name = ResponseParser.getItemField("KJMC",
                                owner.downloaded.get(i));
                        String length = ResponseParser.getItemField("KJLX",
                                owner.downloaded.get(i));
                        String filadate = ResponseParser.getItemField("FBSJ",
                                owner.downloaded.get(i));
                        String url = ResponseParser.getItemField("KJDZ",
                                owner.downloaded.get(i));
                        map.put("KJMC", file_name);
                        map.put("KJLX", length);
                        map.put("FBSJ", filadate);
                        map.put("KJDZ", url);
                        owner.records.add(map);
                    }
                    owner.listAdapter.notifyDataSetChanged();
                }
                owner.listAdapter.notifyDataSetChanged();
            } else {

                Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }

        } else {

            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
