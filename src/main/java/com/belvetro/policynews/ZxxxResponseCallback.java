/*
 * Handles each page reply of Nsrxt_Zxxx's list request. It clears loading, appends the parsed
 * items to itemKeys, and rebuilds records as maps from the SLT, KCMC, WJMC and YWDL fields, stored
 * under sptp, spmc, WJMC and YWDL for the adapter and click listener. loadedCount holds the
 * server's totlecount and is read only while it is 0. ZxxxScrollListener compares itemKeys.size()
 * with it, and ZxxxRefreshListener resets it.
 */
package com.belvetro.policynews;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.HashMap;
import java.util.Map;

public class ZxxxResponseCallback implements ResultCallback {
    final Nsrxt_Zxxx owner;

    public ZxxxResponseCallback(Nsrxt_Zxxx owner) {
        this.owner = owner;
    }

    @Override
    public void callBack(String value) {
        Log.i("在线学习————", value);
        // The dialog is closed only while itemKeys is still empty, which covers the first page and
        // the first reply after a refresh.
        if (owner.itemKeys.size() == 0) {
            owner.cancleCommonDialog();
        }
        // Cleared before any early return, so the scroll listener can request again after a
        // failure.
        owner.loading = false;
        // An empty string, a one-character reply, the literal "fail" and any status other than
        // "100" all show the network-failed toast.
        if (value == null || value.equals("")) {

            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else if (value.length() > 1) {
            if (value.equals("fail")) {

                Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                return;
            }

            if (ResponseParser.getStatusCode(value).equals("100")) {
                // Pages accumulate here; only ZxxxRefreshListener empties itemKeys.
                owner.itemKeys.addAll(ResponseParser.parseList(value));
                if (owner.itemKeys.size() == 0) {

                    Toast.makeText(owner.context, "对不起，未查询到信息！", Toast.LENGTH_SHORT).show();

                    owner.listAdapter.notifyDataSetChanged();
                } else {
                    // A missing or non-numeric totlecount is ignored and leaves loadedCount at 0,
                    // which stops further paging.
                    if (owner.loadedCount == 0) {
                        try {
                            owner.loadedCount = Integer.parseInt(ResponseParser
                                    .getField("totlecount", value));
                        } catch (Exception e) {
                        }
                    }
                    // records is rebuilt from all of itemKeys, so position i in records matches
                    // row i.
                    owner.records.clear();
                    for (int i = 0; i < owner.itemKeys.size(); i++) {

                        Map<String, Object> map = new HashMap<String, Object>();
                        String sptp = ResponseParser.getItemField("SLT",
                                owner.itemKeys.get(i));
                        String spmc = ResponseParser.getItemField("KCMC",
                                owner.itemKeys.get(i));
                        String WJMC = ResponseParser.getItemField("WJMC",
                                owner.itemKeys.get(i));
                        String YWDL = ResponseParser.getItemField("YWDL",
                                owner.itemKeys.get(i));
                        map.put("sptp", sptp);
                        map.put("spmc", spmc);
                        map.put("WJMC", WJMC);
                        map.put("YWDL", YWDL);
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
