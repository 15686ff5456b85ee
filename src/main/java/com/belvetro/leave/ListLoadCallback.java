/*
 * Turns one page of a list reply, entries with TXNR, TXSJ and PATHXX values, into maps with time,
 * neirong and pathxx keys, appends them to the activity's items and refreshes the adapter.
 * pageIndex holds the total record count from the first successful page, which ListScrollListener
 * compares with items.size() to decide whether more pages exist. On a failed reply the page
 * counter is stepped back, so the same page is asked for again. The loading flag and the dialog
 * are cleared first, so a later scroll can start the next request.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表加载回调类 - 处理获取待办事项列表数据
 */
public class ListLoadCallback implements ResultCallback {
    final DbsxActivity activity;

    public ListLoadCallback(DbsxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        // A reply to a request that a newer search replaced is dropped.
        if (activity.listCallback != this) {
            return;
        }
        activity.cancleCommonDialog();
        activity.loading = false;
        int count = activity.items.size();
        if (result == null || result.equals("")) {
            // startPage is only stepped back when some items are already shown; with an empty list
            // it stays where it was, for example at 1.
            if (activity.items.size() > 0) {
                activity.startPage--;
            }
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    if (activity.items.size() > 0) {
                        activity.startPage--;
                    }
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                String resBitch = ResponseParser.getCode(result);
                if (resBitch.equals("100")) {
                    List<String> res1 = new ArrayList<String>();
                    res1.addAll(ResponseParser.getList(result));

                    for (int i = 0; i < res1.size(); i++) {
                        Map<String, Object> item = new HashMap<String, Object>();
                        final String contentStr = ResponseParser.getValue("TXNR", res1.get(i));
                        final String timeStr = ResponseParser.getValue("TXSJ", res1.get(i));
                        final String path = ResponseParser.getValue("PATHXX", res1.get(i));
                        item.put("time", timeStr);
                        item.put("neirong", contentStr);
                        item.put("pathxx", path);
                        // Rows are appended, not replaced, since each call brings one further
                        // page.
                        activity.items.add(item);
                    }
                    if (activity.items.size() != 0) {
                        // pageIndex is 0 only until a first page sets it, e.g. after a reload, and
                        // later pages keep that first total. A missing or non-numeric total leaves
                        // it at 0, and then the scroll listener stops asking for more pages.
                        if (activity.pageIndex == 0) {
                            try {
                                activity.pageIndex = Integer.parseInt(ResponseParser.getField("totlecount", result));
                            } catch (Exception ex) {

                            }
                        }
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        // Reached only when this reply added nothing and no earlier rows exist.
                        Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
                        activity.adapter.notifyDataSetChanged();
                    }

                    activity.adapter.notifyDataSetChanged();
                } else {
                    if (activity.items.size() > 0) {
                        activity.startPage--;
                    }
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        }


    }
}
