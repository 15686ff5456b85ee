/*
 * Processes each page response for the owner's list. It resets the loading flag, appends rows
 * parsed from a "100" response, takes the total from totlecount the first time and redraws the
 * adapter. Any failed response shows the network error toast. When rows are already listed, it
 * also decrements pageIndex so the same page is retried on the next scroll to the end.
 */
package com.belvetro.oa;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class JjdtMainDataCallback implements ResultCallback {
    final Jjdt_main owner;

    public JjdtMainDataCallback(Jjdt_main owner) {
        this.owner = owner;
    }

    @Override
    public void callBack(String result) {
        // The dialog shown for the first load is closed only when no items are present yet.
        if (owner.items.size() == 0) {
            owner.cancleCommonDialog();
        }
        // Reset before checking the result so that a failed request does not block later page
        // loads.
        owner.loading = false;
        if (result == null || result.equals("")) {
            if (owner.items.size() > 0) {
                // Rolls back the page number the scroll listener advanced. The first load has
                // nothing to roll back.
                owner.pageIndex--;
            }
            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.length() > 1) {
            if (result.equals("fail")) {
                if (owner.items.size() > 0) {
                    owner.pageIndex--;
                }
                Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            if (ResponseParser.getStatus(result).equals("100")) {
                owner.items.addAll(ResponseParser.parseList(result));
                if (owner.items.size() != 0) {
                    // The total is captured once, while pageSize is still 0. A non-numeric
                    // totlecount leaves it at 0, which stops further paging.
                    if (owner.pageSize == 0) {
                        try {
                            owner.pageSize = Integer.parseInt(ResponseParser.getField("totlecount", result));
                        } catch (Exception e) {
                        }
                    }
                    owner.adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(owner.context, "对不起，未查询到经济动态！", Toast.LENGTH_SHORT).show();
                    owner.adapter.notifyDataSetChanged();
                }
                owner.adapter.notifyDataSetChanged();
            } else {
                if (owner.items.size() > 0) {
                    owner.pageIndex--;
                }
                Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A response of a single character counts as a failure and keeps pageIndex unchanged.
            Toast.makeText(owner.context, owner.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
