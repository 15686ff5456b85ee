/*
 * Handles the server reply to an update sent from UpdateRwXqActivity. It closes the progress
 * dialog, stores the operation result in activity.flag and shows the server's reason in an alert.
 * On success the alert's button finishes the screen; otherwise it only closes the alert.
 */
package com.belvetro.leave;

import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;

public class UpdateRwXqUpdateCallback implements ResultCallback {

    final UpdateRwXqActivity activity;

    public UpdateRwXqUpdateCallback(UpdateRwXqActivity context) {
        this.activity = context;
    }

    @Override
    public void callBack(String result) {
        activity.cancleCommonDialog();

        if (result != null) {
            if (result.length() > 1) {
                if (result.equals("fail")) {

                    Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
                if (ResponseParser.getCode(result).equals("100")) {

                    // Boolean.parseBoolean yields true only for "true" in any case; null or any
                    // other text gives false.
                    activity.flag = Boolean.parseBoolean(ResponseParser.getValue("opres", result));

                    if (activity.flag) {
                        activity.showbuttonAlert(ResponseParser.getValue("reason", result), new AlertFinishListener(this), null);
                    } else {
                        activity.showbuttonAlert(ResponseParser.getValue("reason", result), new AlertDismissListener2(this), null);
                    }

                }


            } else {
                // A null reply or one of one character or less is treated as a network failure.
                Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
        }
    }

}
