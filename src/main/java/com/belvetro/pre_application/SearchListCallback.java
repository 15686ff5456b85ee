/*
 * Handles a progress list reply for Pre_application_Searchlist. It clears loading and, on status
 * "100", appends the parsed records to items and redraws the list. offset is filled from
 * totlecount, and SearchListClickListener resets offset and items before each new search. Empty,
 * one-character and non-"100" replies show the failure toast.
 */
package com.belvetro.pre_application;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

public class SearchListCallback implements ResultCallback {

    final Pre_application_Searchlist searchList;

    public SearchListCallback(Pre_application_Searchlist searchList) {
        this.searchList = searchList;
    }

    @Override
    public void callBack(String result) {
        Log.i("进度查询", result);
        // The dialog is closed only when items was empty before this reply, which holds right
        // after SearchListClickListener clears it.
        if (searchList.items.size() == 0) {
            searchList.cancleCommonDialog();
        }
        searchList.loading = false;
        if (result == null || result.equals("")) {
            Toast.makeText(searchList.context,
                    searchList.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
        } else if (result.length() <= 1) {
            Toast.makeText(searchList.context,
                    searchList.getResources().getString(R.string.network_failed),
                    Toast.LENGTH_SHORT).show();
        } else {
            // A "fail" reply shows the toast but does not return, so it still goes through
            // getStatus below.
            if (result.equals("fail")) {
                Toast.makeText(searchList.context,
                        searchList.getResources().getString(R.string.network_failed),
                        Toast.LENGTH_SHORT).show();
            }
            String status = ResponseParser.getStatus(result);
            if (status.equals("100")) {
                // 加载成功
                searchList.items.addAll(ResponseParser.parseList(result));
                if (searchList.items.size() == 0) {
                    // 没有新的数据,也刷新一下view
                    searchList.adapter.notifyDataSetChanged();
                } else {
                    // 有数据
                    if (searchList.offset == 0) {
                        // offset is overwritten only while it is 0. If totlecount does not parse,
                        // offset stays 0.
                        try {
                            searchList.offset = Integer.parseInt(ResponseParser
                                    .getField("totlecount", result));
                        } catch (Exception e) {
                        }
                    }
                    searchList.adapter.notifyDataSetChanged();
                }
                searchList.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(searchList.context,
                        searchList.getResources().getString(R.string.network_failed),
                        Toast.LENGTH_SHORT).show();
            }
        }

    }

}
