/*
 * Receives one page of task rows for GzrwSelectActivity_ZN and appends them to dataList, which
 * TaskListAdapter3 displays. Each response to the current request clears hasMore and closes the
 * loading dialog. A reply with code "100" is parsed into one map per record. The first page of a
 * search also stores the reply's total count in pageIndex, which the scroll listener compares with
 * dataList.size() to decide whether to ask for more. After those steps a null reply changes
 * nothing more, while a short reply or any other code shows a toast.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskListCallback2 implements ResultCallback {
    public TaskListCallback2(GzrwSelectActivity_ZN activity) {
        this.activity = activity;
    }
    
    @Override
    public void callBack(String result) {
        // A reply to a request that a newer search replaced is dropped.
        if (activity.listCallback != this) {
            return;
        }
        // Cleared on every response to the latest request, including null or failed ones, so the
        // scroll guard can fire again.
        activity.hasMore = false;
        // The loading dialog is closed before any checks of the reply, so it also closes on empty
        // or failed results.
        activity.dismissLoadingDialog();
        if (result != null) {
            if (result.length() > 1) {
                // A reply of exactly "fail" shows the toast and still reaches the code check
                // below.
                if (result.equals("fail")) {
                    Toast.makeText(activity.getActivity(), "\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\uFF01", Toast.LENGTH_SHORT).show();
                }
                String code = ResponseParser.getCode(result);
                if (code.equals("100")) {
                    // Rows are appended after earlier pages; code that starts a new search clears
                    // dataList first.
                    List<String> list = new ArrayList<String>();
                    list.addAll(ResponseParser.getList(result));
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        // RWID is read here but stored under "ID", the key the click listener
                        // reads.
                        String value1 = ResponseParser.getValue("RWID", list.get(i));
                        String value2 = ResponseParser.getValue("RWLX", list.get(i));
                        String value3 = ResponseParser.getValue("RWXX", list.get(i));
                        String value4 = ResponseParser.getValue("RWSJ", list.get(i));
                        String value5 = ResponseParser.getValue("RWJD", list.get(i));
                        String value6 = ResponseParser.getValue("RWYF", list.get(i));
                        String value7 = ResponseParser.getValue("FJID", list.get(i));
                        String value8 = ResponseParser.getValue("FJMC", list.get(i));
                        String value9 = ResponseParser.getValue("FJLX", list.get(i));
                        String value10 = ResponseParser.getValue("SQSJ", list.get(i));
                        String value11 = ResponseParser.getValue("ZT", list.get(i));
                        String value12 = ResponseParser.getValue("SHYJ", list.get(i));
                        String value13 = ResponseParser.getValue("RYMC", list.get(i));
                        String value14 = ResponseParser.getValue("TSRY", list.get(i));
                        String value15 = ResponseParser.getValue("BMMC", list.get(i));
                        String value16 = ResponseParser.getValue("RN", list.get(i));
                        // Each row map holds sixteen string values, one per field read above, and
                        // all later reads of a row use these keys.
                        map.put("ID", value1);
                        map.put("RWLX", value2);
                        map.put("RWXX", value3);
                        map.put("RWSJ", value4);
                        map.put("RWJD", value5);
                        map.put("RWYF", value6);
                        map.put("FJID", value7);
                        map.put("FJMC", value8);
                        map.put("FJLX", value9);
                        map.put("SQSJ", value10);
                        map.put("ZT", value11);
                        map.put("SHYJ", value12);
                        map.put("RYMC", value13);
                        map.put("TSRY", value14);
                        map.put("BMMC", value15);
                        map.put("RN", value16);
                        activity.dataList.add(map);
                    }
                    // When no rows are held, the total-count read is skipped, so pageIndex stays 0
                    // and the scroll listener's size < pageIndex check stays false.
                    if (activity.dataList.size() != 0) {
                        // The total count is read only with the first page
                        if (activity.pageIndex == 0) {
                            try {
                                // If totlecount is missing or not an integer, the exception is
                                // swallowed and pageIndex stays 0, which stops scroll loading.
                                // With a total of 45 and 20 rows loaded, scrolling keeps asking
                                // for pages until 45 rows are held.
                                activity.pageIndex = Integer.parseInt(ResponseParser.getResponseValue("totlecount", result));
                            } catch (Exception ex) {
                            }
                        }
                        activity.resultAdapter.notifyDataSetChanged();
                    } else {
                        activity.resultAdapter.notifyDataSetChanged();
                    }
                    activity.resultAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(activity.getActivity(), "\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\uFF01", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.getActivity(), "\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\uFF01", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    /**
     * Host screen whose listCallback field marks which callback instance is current.
     */
    final GzrwSelectActivity_ZN activity;
}
