/*
 * Handles the reply to a delete request on the task screen: it closes the progress dialog, shows
 * the server's reason text, and on success reloads the first page of records.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class TaskDeleteCallback implements ResultCallback {
    final GzrwActivity1 activity;

    public TaskDeleteCallback(GzrwActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String r) {
        // The dialog is closed before any check, so a null reply, which otherwise does nothing,
        // still ends the wait.
        activity.cancleCommonDialog();
        if (r != null) {

            if (r.length() > 1) {
                if (r.equals("fail")) {
                    Toast.makeText(activity, "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ResponseParser.getResultCode(r).equals("100")) {
                    String res = ResponseParser.getTagValue("opres", r);
                    String name = ResponseParser.getTagValue("reason", r);
                    Toast.makeText(activity.context, name, Toast.LENGTH_SHORT).show();
                    // Only an opres value of true, in any letter case, triggers the reload;
                    // otherwise the reason toast is all the user sees.
                    if ("true".equalsIgnoreCase(res)) {
                        activity.dataList.clear();
                        activity.adapter.notifyDataSetChanged();
                        // The reload restarts at page 1 with remark "1" and flag 0, and the
                        // previous rows were cleared first so the fresh reply is not appended to
                        // them.
                        activity.pageNumber = 1;
                        activity.remark = "1";
                        activity.flag = 0;
                        activity.searchRecords(activity.pageNumber, activity.remark);
                    }
                } else {
                    Toast.makeText(activity, "请检查网络连接！",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT)
                        .show();
            }

        }

    }

}
