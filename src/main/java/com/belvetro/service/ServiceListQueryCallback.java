/*
 * Handles each page of the reservation query. It hides the loading footer, clears the loading
 * flag, and on most failures rolls back the page number so the same page is requested again. On
 * success, the first page replaces list.items and later pages append. itemOffset is zero before
 * the first load, is then set to the server's totlecount, and is the total the scroll listener
 * compares against.
 */
package com.belvetro.service;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

/** 分页查询回调 */
public class ServiceListQueryCallback implements ResultCallback {

    final Activity_Service_List list;

    public ServiceListQueryCallback(Activity_Service_List list) {
        this.list = list;
    }

    @Override
    public void callBack(String result) {
        Log.i("预约查询结果", String.valueOf(result));
        // An empty item list means this is the first load, so the common dialog is also dismissed;
        // the footer is hidden in both branches.
        if (list.items.size() == 0) {
            list.cancleCommonDialog();
            list.footerLayout.setVisibility(View.INVISIBLE);
        } else {
            list.footerLayout.setVisibility(View.INVISIBLE);
        }
        // Cleared before any early return, so a failed load still lets scrolling trigger another
        // request.
        list.loading = false;
        if (result == null || result.equals("")) {
            // Undoes the scroll listener's increment without going below 1. Example: a scroll
            // moves page to 3, the request fails, page returns to 2, and the next scroll asks for
            // 3 again.
            if (list.page > 1) {
                list.page--;
            }
            Toast.makeText(list.context, list.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.length() <= 1) {
            Toast.makeText(list.context, list.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.equals("fail")) {
            if (list.page > 1) {
                list.page--;
            }
            Toast.makeText(list.context, list.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ResponseParser.getCode(result).equals("100")) {
            if (list.page > 1) {
                list.page--;
            }
            Toast.makeText(list.context, list.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // itemOffset is zero only before the first successful page or after a refresh, so this
        // replaces earlier items instead of appending to them.
        if (list.itemOffset == 0) {
            list.items.clear();
        }
        list.items.addAll(ResponseParser.getList(result));
        if (list.items.size() == 0) {
            // An empty list after merging shows an alert whose button closes the screen through
            // AlertDismissListener.
            list.showbuttonAlert("选择的时间内没有预约。",
                    new AlertDismissListener(this), null);
            list.listAdapter.notifyDataSetChanged();
        } else {
            if (list.itemOffset == 0) {
                try {
                    // Set only from the first page. A non-numeric totlecount leaves itemOffset at
                    // 0, and then the scroll listener's size check never passes.
                    list.itemOffset = Integer.parseInt(ResponseParser.getValue(
                            "totlecount", result));
                } catch (Exception ex) {
                }
            }
            list.listAdapter.notifyDataSetChanged();
        }
        list.listAdapter.notifyDataSetChanged();
    }
}
