/*
 * Handles the server reply to a delete request from the task list screen. It closes the progress
 * dialog and shows either a network toast or the server's reason. When the operation succeeds, it
 * resets paging and reloads the list from page one, using the current date text.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class DeleteCallback implements ResultCallback {

    final TsgzrwActivity activity;

    public DeleteCallback(TsgzrwActivity context) {

        this.activity = context;
    }

    @Override
    public void callBack(String result) {
        activity.cancleCommonDialog();

        // A null reply does nothing beyond closing the dialog. A reply of one character or less
        // counts as a network failure.
        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ResponseParser.getCode(result).equals("100")) {
                    String opres = ResponseParser.getValue("opres", result);
                    String reason = ResponseParser.getValue("reason", result);
                    Toast.makeText(activity.context, reason, Toast.LENGTH_SHORT).show();
                    // opres is compared case-insensitively, so "TRUE" also triggers the reload.
                    // Any other value, including null, leaves the list as it is.
                    if ("true".equalsIgnoreCase(opres)) {
                        //刷新当前页面 begin
                        String date = "";
                        if (!"".equals(activity.timeInput.getText().toString())) {
                            date = activity.timeInput.getText().toString();
                        }
                        activity.pageIndex = 1;
                        activity.itemList.clear();
                        // Notifying the adapter right after clearing empties the visible list
                        // before the new search reply arrives.
                        activity.resultAdapter.notifyDataSetChanged();
                        activity.itemOffset = 0;
                        activity.totalCount = 0;
                        activity.taskType = "";
                        activity.search(date, activity.taskType, activity.pageIndex);
                        //刷新当前页面 end
                    }
                } else {
                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                }


            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }

        }
    }

}
