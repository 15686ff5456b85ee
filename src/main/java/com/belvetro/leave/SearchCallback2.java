/*
 * Handles the server reply to a task list search for TsgzrwActivity. It drops replies from
 * superseded requests, clears the loading flag and the dialog, then appends each returned row as a
 * map to activity.itemList. On the first page it records the total count, and it rebuilds
 * activity.checkBoxes to match the list. On any failure it shows a network toast and steps
 * pageIndex back when rows are already shown.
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

public class SearchCallback2 implements ResultCallback {


    final TsgzrwActivity activity;

    public SearchCallback2(TsgzrwActivity context2) {
        this.activity = context2;
    }

    @Override
    public void callBack(String result) {
        // A reply to a request that a newer search replaced is dropped.
        if (activity.listCallback != this) {
            return;
        }

        // loading is reset and the dialog is closed for every current reply, even a null one. A
        // null reply then does nothing more.
        activity.loading = false;
        activity.cancleCommonDialog();


        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    // When rows are already shown, pageIndex moves back one, so a later request
                    // asks for the same page number again. With an empty list it stays where it
                    // is.
                    if (activity.itemList.size() > 0) {
                        activity.pageIndex--;
                    }
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ResponseParser.getCode(result).equals("100")) {


                    // Rows are appended, not replaced, so pages accumulate; the delete and submit
                    // callbacks clear itemList before they reload.
                    List<String> rows = new ArrayList<String>();
                    rows.addAll(ResponseParser.parseList(result));

                    for (int i = 0; i < rows.size(); i++) {
                        Map<String, Object> item2 = new HashMap<String, Object>();
                        String PARENT_ID = ResponseParser.getValue("PARENT_ID", rows.get(i));
                        String JSRY = ResponseParser.getValue("JSRY", rows.get(i));
                        String SQSJ = ResponseParser.getValue("SQSJ", rows.get(i));
                        String GZRW = ResponseParser.getValue("GZRW", rows.get(i));
                        String ID = ResponseParser.getValue("ID", rows.get(i));
                        String YHDM = ResponseParser.getValue("YHDM", rows.get(i));
                        String FSRYDM = ResponseParser.getValue("FSRYDM", rows.get(i));
                        String BMDM = ResponseParser.getValue("BMDM", rows.get(i));
                        String BMMC = ResponseParser.getValue("BMMC", rows.get(i));
                        String ND = ResponseParser.getValue("ND", rows.get(i));
                        String YF = ResponseParser.getValue("YF", rows.get(i));
                        String SEND_ZT = ResponseParser.getValue("SEND_ZT", rows.get(i));
                        String RN = ResponseParser.getValue("RN", rows.get(i));
                        // Each map holds the keys that the adapter and the row click listener
                        // read, such as JSRY, SQSJ, GZRW, ID and SEND_ZT.
                        item2.put("PARENT_ID", PARENT_ID);
                        item2.put("JSRY", JSRY);
                        item2.put("SQSJ", SQSJ);
                        item2.put("ID", ID);
                        item2.put("YHDM", YHDM);
                        item2.put("FSRYDM", FSRYDM);
                        item2.put("BMDM", BMDM);
                        item2.put("ND", ND);
                        item2.put("YF", YF);
                        item2.put("GZRW", GZRW);
                        item2.put("SEND_ZT", SEND_ZT);
                        item2.put("RN", RN);
                        activity.itemList.add(item2);
                    }


                    // The reply's ssbm value is kept in selectedDate and later passed to the
                    // detail screen as the bm extra.
                    activity.selectedDate = ResponseParser.getValue("ssbm", result);
                    if (activity.itemList.size() != 0) {
                        // totlecount is read only while itemOffset is still 0, that is, on the
                        // first page after a reset. A missing or non-numeric value is ignored and
                        // leaves itemOffset at 0.
                        if (activity.itemOffset == 0) {
                            try {
                                String count = ResponseParser.getField("totlecount", result);
                                activity.itemOffset = Integer.parseInt(count);
                            } catch (Exception e) {
                            }
                        }
                        activity.resultAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
                        activity.resultAdapter.notifyDataSetChanged();
                    }
                    activity.resultAdapter.notifyDataSetChanged();
                    // checkBoxes is rebuilt with one new, unchecked CheckBox per row, tagged with
                    // its index as text, so three rows give tags "0", "1" and "2". Earlier check
                    // marks are lost.
                    activity.checkBoxes.clear();
                    for (int i = 0; i < activity.itemList.size(); i++) {
                        CheckBox checkBox = new CheckBox(activity.context);
                        checkBox.setTag(i + "");
                        activity.checkBoxes.add(checkBox);
                    }


                } else {
                    if (activity.itemList.size() > 0) {
                        activity.pageIndex--;
                    }
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                }


            } else {
                if (activity.itemList.size() > 0) {
                    activity.pageIndex--;
                }
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }

        }
    }

}
