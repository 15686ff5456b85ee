/*
 * Handles the reply to a request made for SzrsActivity1. On code "100" it stores the
 * SZRS_DBSX_COUNT value in AppConfig.pendingCount, which MenuGridAdapter shows in each cell's
 * tv_new text. A null, empty, one-character or "fail" reply, or any other code, only shows the
 * network-failed toast.
 */
package com.belvetro.leave;

import android.util.Log;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.welrozo.R;

class DeviceInfoCallback implements ResultCallback {
    final SzrsActivity1 activity;

    DeviceInfoCallback(SzrsActivity1 szrsactivity1) {
        activity = szrsactivity1;
    }

    public void callBack(String s) {
        Log.i("\u83B7\u53D6\u63D0\u793A", String.valueOf(s));
        if (s == null || s.equals("")) {
            Toast.makeText(
                    activity.context,
                    activity.getResources().getString(
                            R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else if (s.length() > 1) {
            if (s.equals("fail")) {
                Toast.makeText(
                        activity.context,
                        activity.getResources().getString(
                                R.string.network_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            // pendingCount changes only in this branch, so every failure path leaves the earlier
            // count in place.
            if (ResponseParser.getCode(s).equals("100"))
                AppConfig.pendingCount = ResponseParser.getValue(
                        "SZRS_DBSX_COUNT", s);
            else
                Toast.makeText(
                        activity.context,
                        activity.getResources().getString(
                                R.string.network_failed), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(
                    activity.context,
                    activity.getResources().getString(
                            R.string.network_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
