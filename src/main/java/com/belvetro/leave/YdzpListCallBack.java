/*
 * Handles the reply to a YdzpActivity list query: a reply with result code 100 is parsed record by
 * record into maps appended to itemList, and the adapter is refreshed. While page is still 0 the
 * server's totlecount is stored there, which the scroll listener compares with the list size
 * before loading more.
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

public class YdzpListCallBack implements ResultCallback {
    final YdzpActivity activity;

    public YdzpListCallBack(YdzpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        // A reply to a request that a newer search replaced is dropped.
        if (activity.listCallBack != this) {
            return;
        }
        // The common dialog is cancelled and loading cleared before the result is checked, so
        // failed replies also let a later page load start.
        activity.cancleCommonDialog();
        activity.loading = false;
        // Null, empty, one-character and literal fail replies all count as network failures, as
        // does any result code other than 100.
        if (result == null || result.equals("")) {
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else if (result.length() <= 1) {
            Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else {
            if (result.equals("fail")) {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            if (ResponseParser.getResultCode(result).equals("100")) {
                int i;
                List<String> ar = new ArrayList();
                ar.addAll(ResponseParser.getRecordList(result));
                // Records are appended to itemList, not put in place of it, so each later page
                // grows the same list.
                for (i = 0; i < ar.size(); i++) {
                    Map<String, Object> listItem = new HashMap();
                    String rzlx = ResponseParser.getFieldValue("RZLX", (String) ar.get(i));
                    // RZLX 0 becomes 日报 and any other value becomes 月报.
                    if (rzlx.equals("0")) {
                        rzlx = "日报";
                    } else {
                        rzlx = "月报";
                    }
                    String rzlrsj = ResponseParser.getFieldValue("JLSJ", (String) ar.get(i));
                    String rzlrnr = ResponseParser.getFieldValue("GZJSNR", (String) ar.get(i));
                    listItem.put("SWID", ResponseParser.getFieldValue("SWID", (String) ar.get(i)));
                    listItem.put("rzlx", rzlx);
                    listItem.put("time", rzlrsj);
                    listItem.put("neirong", rzlrnr);
                    activity.itemList.add(listItem);
                }
                if (activity.itemList.size() != 0) {
                    // The total is read once; a missing or non-numeric totlecount leaves page at
                    // 0, which keeps the scroll listener's size-below-page test false, so no more
                    // pages load.
                    if (activity.page == 0) {
                        try {
                            String count = ResponseParser.getTagValue("totlecount", result);
                            activity.page = Integer.parseInt(count);
                        } catch (Exception e) {
                        }
                    }
                    activity.adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(activity.context, "未查询到相关记录！", Toast.LENGTH_SHORT).show();
                    activity.adapter.notifyDataSetChanged();
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
