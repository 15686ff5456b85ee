/*
 * Handles the reply to a search on the appeal screen. It drops replies from replaced requests and
 * clears the loading state. On result code "100" it parses each record into a five-key map
 * appended to dataList, reads the total once, refreshes the adapter and rebuilds one tagged
 * CheckBox per row. A "fail" reply or any other code ends in a connection toast.
 */
package com.belvetro.leave;

import android.widget.CheckBox;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExceptionQueryCallback implements ResultCallback {
    final KaoHeShenBianActivity activity;

    public ExceptionQueryCallback(KaoHeShenBianActivity activity) {
        this.activity = activity;
    }

    public void callBack(String results) {
        // A reply to a request that a newer search replaced is dropped.
        if (this.activity.listCallback != this) {
            return;
        }
        // Clearing loading lets ShenBianListScrollListener request the next page again.
        this.activity.loading = false;
        this.activity.cancleCommonDialog();
        // A null reply shows nothing; an empty or one-character reply, like the literal "fail",
        // shows the connection toast.
        if (results != null && results.length() > 1) {
            if (results.equals("fail")) {
                Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                return;
            }
            String errorCode = ResponseParser.getResultCode(results);
            if (errorCode.equals("100")) {
                List<String> records = new ArrayList();
                // Records are appended to dataList, so pages accumulate; a new search must clear
                // dataList first, as ShenBianSearchClickListener does.
                records.addAll(ResponseParser.parseRecords(results));
                for (int i = 0; i < records.size(); i++) {
                    Map<String, Object> map = new HashMap();
                    map.put("kqycrq", ResponseParser.getRecordValue("kqycrq", (String) records.get(i)));
                    map.put("zt1", ResponseParser.getRecordValue("zt1", (String) records.get(i)));
                    map.put("zt2", ResponseParser.getRecordValue("zt2", (String) records.get(i)));
                    map.put("ycsmsj", ResponseParser.getRecordValue("ycsmsj", (String) records.get(i)));
                    map.put("kqycsmID", ResponseParser.getRecordValue("kqycsmID", (String) records.get(i)));
                    this.activity.dataList.add(map);
                }
                if (this.activity.dataList.size() != 0) {
                    // totalCount is read only while it is 0, that is on the first page after a
                    // reset. A malformed value leaves it at 0, which stops the scroll listener's
                    // size-below-total paging.
                    if (this.activity.totalCount == 0) {
                        try {
                            this.activity.totalCount = Integer.parseInt(ResponseParser.getValue("totlecount", results));
                        } catch (Exception e) {
                        }
                    }
                    this.activity.adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this.activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
                    this.activity.adapter.notifyDataSetChanged();
                }
                this.activity.adapter.notifyDataSetChanged();
                // The boxes are rebuilt for the whole list, so each tag equals its row index:
                // after pages of 10 and 5 rows, the tags run from "0" to "14".
                this.activity.checkBoxes.clear();
                for (int j = 0; j < this.activity.dataList.size(); j++) {
                    CheckBox cb = new CheckBox(this.activity.context);
                    cb.setTag(new StringBuilder(String.valueOf(j)).toString());
                    this.activity.checkBoxes.add(cb);
                }
                return;
            }
            Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        } else if (results != null) {
            Toast.makeText(this.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
    }
}
