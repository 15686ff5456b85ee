/*
 * Handles the reply to a contact page request by closing the loading dialog, clearing
 * activity.loading and, on status "100", appending the parsed entries to activity.items and
 * refreshing the adapter. Each failure path (null, one character, "fail" or another status) shows
 * a toast. When rows are already shown, it also steps page back to undo the scroll listener's
 * increment, so the next scroll asks for that page again.
 */
package com.belvetro;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

class AddressListCallback implements ResultCallback {
    final AddressList activity;

    AddressListCallback(AddressList activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String result) {
        activity.cancleCommonDialog();
        // Cleared before the result is checked, so a failed load does not block the scroll
        // listener from starting another.
        activity.loading = false;
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    if (activity.items.size() > 0) {
                        activity.page--;
                    }
                    Toast.makeText(activity, "请检查网络连接1！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ResponseParser.getStatusCode(result).equals("100")) {

                    activity.items.addAll(ResponseParser.parseList(result));
                    if (activity.items.size() != 0) {
                        // The total is read only once, from the first successful page. If parsing
                        // fails, count stays 0, and the scroll listener's page*10 < count test
                        // then stops further pages.
                        if (activity.count == 0) {
                            try {
                                activity.count = Integer.parseInt(ResponseParser
                                        .getField("totlecount", result));
                            } catch (Exception e) {
                            }
                        }
                        activity.adapter.notifyDataSetChanged();
                    }else{
                        // No entries at all brings up an alert whose OK leaves the page.
                        activity.showbuttonAlert("没有通讯信息！点击确定退出页面。", new AddressListAlertOkListener(this), null);
                        activity.adapter.notifyDataSetChanged();
                    }

                } else {
                    if (activity.items.size() > 0) {
                        activity.page--;
                    }
                    Toast.makeText(activity, "请检查网络连接2！", Toast.LENGTH_SHORT).show();
                }

            } else {
                if (activity.items.size() > 0) {
                    activity.page--;
                }
                Toast.makeText(activity, "请检查网络连接3！", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (activity.items.size() > 0) {
                activity.page--;
            }
            Toast.makeText(activity, "请检查网络连接4！", Toast.LENGTH_SHORT).show();
        }
    }
}
